/*
 * Click handler that asks the playback activity to show details for whichever record is current
 * when the tap happens, not when the listener was made.
 */
package unnamed;

import android.view.View;

import com.zendedor.callrecord.PlayFileRecoderActivity;

public final class DetailClickListener implements View.OnClickListener {
    private final PlayFileRecoderActivity activity;

    public DetailClickListener(final PlayFileRecoderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        PlayFileRecoderActivity.showDetail(this.activity, PlayFileRecoderActivity.getCurrentRecord(this.activity));
    }
}
