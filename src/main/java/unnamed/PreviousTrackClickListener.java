/*
 * Moves playback to the record before the current one and reloads the player for it.
 */
package unnamed;

import android.view.View;

import com.zendedor.callrecord.PlayFileRecoderActivity;

public final class PreviousTrackClickListener implements View.OnClickListener {
    private final PlayFileRecoderActivity activity;

    public PreviousTrackClickListener(final PlayFileRecoderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        final CallRecord record = this.activity.getAdjacentRecord(PlayFileRecoderActivity.getCurrentRecord(this.activity), false);
        // When no neighbour is returned, the current record and the player are left as they are.
        if (record != null) {
            PlayFileRecoderActivity.setCurrentRecord(this.activity, record);
            // loadRecord receives only the activity, so the new record is stored on it first.
            PlayFileRecoderActivity.loadRecord(this.activity);
        }
    }
}
