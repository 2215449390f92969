/*
 * Toggles playback of the current recording. While the player is playing it pauses and shows the
 * play icon. Otherwise it hands off to the activity's startPlayback.
 */
package unnamed;

import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.zendedor.callrecord.PlayFileRecoderActivity;
import com.call.callrecorder.fastauto.R;

public final class PlayPauseClickListener implements View.OnClickListener {
    private final PlayFileRecoderActivity activity;

    public PlayPauseClickListener(final PlayFileRecoderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        try {
            // isPlaying throws for a null player or one in an invalid state, and both cases end in
            // the catch below.
            if (PlayFileRecoderActivity.getMediaPlayer(this.activity).isPlaying()) {
                // The keep-screen-on flag is cleared only on the pause path.
                this.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                PlayFileRecoderActivity.getMediaPlayer(this.activity).pause();
                PlayFileRecoderActivity.getPlayButton(this.activity).setImageResource(R.drawable.ic_play_normal);
                // Returning here keeps the pause path from falling through into startPlayback.
                return;
            }
            PlayFileRecoderActivity.startPlayback(this.activity);
        } catch (Exception ex) {
            // Any exception from the steps above ends in a short load-failure toast instead of
            // reaching the caller.
            Toast.makeText(this.activity.context, this.activity.getString(R.string.fail_to_load_file), Toast.LENGTH_SHORT).show();
        }
    }
}
