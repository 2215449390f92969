package unnamed;

import android.media.MediaPlayer;
import android.widget.Toast;

import com.zendedor.callrecord.PlayFileRecoderActivity;
import com.call.callrecorder.fastauto.R;

/**
 * 再生エラー時に再生ボタンを戻してメッセージを表示する
 */
public final class PlaybackErrorListener implements MediaPlayer.OnErrorListener {
    private final PlayFileRecoderActivity activity;

    public PlaybackErrorListener(final PlayFileRecoderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onError(final MediaPlayer mp, final int what, final int extra) {
        // 128 is FLAG_KEEP_SCREEN_ON; cleared because playback has stopped.
        this.activity.getWindow().clearFlags(128);
        PlayFileRecoderActivity.getPlayButton(this.activity).setImageResource(R.drawable.ic_play_normal);
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(PlayFileRecoderActivity.appContext, this.activity.getString(R.string.fail_to_load_file), 0).show();
        // Returning false makes MediaPlayer also call its OnCompletionListener.
        return false;
    }
}
