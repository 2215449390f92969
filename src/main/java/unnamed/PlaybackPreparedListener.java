/*
 * Starts playback once the player finishes preparing, through the same startPlayback route the
 * play button uses.
 */
package unnamed;

import android.media.MediaPlayer;

import com.zendedor.callrecord.PlayFileRecoderActivity;

/**
 * 準備完了時に再生を開始する
 */
public final class PlaybackPreparedListener implements MediaPlayer.OnPreparedListener {
    private final PlayFileRecoderActivity activity;

    public PlaybackPreparedListener(final PlayFileRecoderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPrepared(final MediaPlayer mp) {
        PlayFileRecoderActivity.startPlayback(this.activity);
    }
}
