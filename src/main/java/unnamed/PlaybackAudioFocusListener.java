/*
 * Pauses the activity's player when audio focus is lost. A transient loss only pauses. A permanent
 * loss also gives up focus through the activity's stored focus listener before pausing. Each pause
 * clears the keep-screen-on flag and shows the play icon. Focus gains and other values match no
 * case and are ignored, so playback is never resumed here.
 */
package unnamed;

import android.media.AudioManager;
import android.view.WindowManager;

import com.zendedor.callrecord.PlayFileRecoderActivity;
import com.call.callrecorder.fastauto.R;

/**
 * オーディオフォーカスを失った時に再生を一時停止する
 */
public final class PlaybackAudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    private final PlayFileRecoderActivity activity;

    public PlaybackAudioFocusListener(final PlayFileRecoderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAudioFocusChange(final int focusChange) {
        switch (focusChange) {
            // Transient loss keeps the focus request in place and only pauses.
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                // With no player, or one already stopped, nothing is touched.
                if (PlayFileRecoderActivity.getMediaPlayer(this.activity) == null || !PlayFileRecoderActivity.getMediaPlayer(this.activity).isPlaying()) {
                    break;
                }
                this.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                PlayFileRecoderActivity.getMediaPlayer(this.activity).pause();
                PlayFileRecoderActivity.getPlayButton(this.activity).setImageResource(R.drawable.ic_play_normal);
                break;
            // Permanent loss gives up focus before the playing check, so it is released even when
            // nothing is playing.
            case AudioManager.AUDIOFOCUS_LOSS:
                PlayFileRecoderActivity.getAudioManager(this.activity).abandonAudioFocus(PlayFileRecoderActivity.getAudioFocusListener(this.activity));
                if (PlayFileRecoderActivity.getMediaPlayer(this.activity) == null || !PlayFileRecoderActivity.getMediaPlayer(this.activity).isPlaying()) {
                    break;
                }
                // The keep-screen-on flag is cleared with each pause.
                this.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                PlayFileRecoderActivity.getMediaPlayer(this.activity).pause();
                PlayFileRecoderActivity.getPlayButton(this.activity).setImageResource(R.drawable.ic_play_normal);
                break;
        }
    }
}
