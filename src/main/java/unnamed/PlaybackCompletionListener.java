/*
 * When the player finishes a file, restores the play icon and moves the seek bar to its end.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.WindowManager;

import com.zendedor.callrecord.PlayFileRecoderActivity;
import com.call.callrecorder.fastauto.R;

/**
 * 再生完了時に再生ボタンとSeekBarを更新する
 */
public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    private final PlayFileRecoderActivity activity;

    public PlaybackCompletionListener(final PlayFileRecoderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(final MediaPlayer mp) {
        // The keep-screen-on flag is cleared once playback ends.
        this.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        PlayFileRecoderActivity.getPlayButton(this.activity).setImageResource(R.drawable.ic_play_normal);
        // Progress is set to the full duration in milliseconds, for example 90000 for a 90-second
        // file, so the bar shows the end rather than the last polled position.
        PlayFileRecoderActivity.getSeekBar(this.activity).setProgress(PlayFileRecoderActivity.getMediaPlayer(this.activity).getDuration());
    }
}
