/*
 * On a player error, restores the play icon and shows a load-failure toast through the activity's
 * shared application context.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.WindowManager;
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
        // The keep-screen-on flag is cleared because playback has stopped.
        this.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        PlayFileRecoderActivity.getPlayButton(this.activity).setImageResource(R.drawable.ic_play_normal);
        Toast.makeText(PlayFileRecoderActivity.appContext, this.activity.getString(R.string.fail_to_load_file), Toast.LENGTH_SHORT).show();
        // Returning false tells MediaPlayer the error was not handled, so it then calls the
        // completion listener if one is set.
        return false;
    }
}
