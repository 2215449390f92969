/*
 * Toggles the current record's favorite flag, switches the icon to match and saves the flag
 * through the call database.
 */
package unnamed;

import android.view.View;

import com.zendedor.callrecord.PlayFileRecoderActivity;
import com.call.callrecorder.fastauto.R;

/**
 * お気に入り状態を切り替えて保存する
 */
public final class FavoriteToggleListener implements View.OnClickListener {
    private final PlayFileRecoderActivity activity;

    public FavoriteToggleListener(final PlayFileRecoderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        // The flag flips between 0 and 1; any nonzero value counts as set and becomes 0.
        PlayFileRecoderActivity.getCurrentRecord(this.activity).important = PlayFileRecoderActivity.getCurrentRecord(this.activity).important == 0 ? 1 : 0;

        PlayFileRecoderActivity.getFavoriteButton(this.activity).setImageResource(PlayFileRecoderActivity.getCurrentRecord(this.activity).important == 0 ? R.drawable.ic_favorite_unselect : R.drawable.ic_favorite_selected);
        // The in-memory record is changed first, so the icon and the saved row both use the new
        // value.
        new CallDatabase(this.activity).updateImportant(PlayFileRecoderActivity.getCurrentRecord(this.activity));
    }
}
