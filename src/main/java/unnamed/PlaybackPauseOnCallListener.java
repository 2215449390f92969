/*
 * Telephony callback that pauses playback when a call starts ringing or goes off hook. The idle
 * state matches no case, so playback is not resumed after the call ends.
 */
package unnamed;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.WindowManager;

import com.zendedor.callrecord.PlayFileRecoderActivity;
import com.call.callrecorder.fastauto.R;

/**
 * 通話の着信・通話中に再生を一時停止する
 */
public final class PlaybackPauseOnCallListener extends PhoneStateListener {
    private final PlayFileRecoderActivity activity;

    public PlaybackPauseOnCallListener(final PlayFileRecoderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCallStateChanged(final int state, final String incomingNumber) {
        // The base handling runs before the state check.
        super.onCallStateChanged(state, incomingNumber);
        switch (state) {
            case TelephonyManager.CALL_STATE_OFFHOOK:
            case TelephonyManager.CALL_STATE_RINGING:
                // With no player, or one already paused, nothing changes, so repeated state
                // callbacks during one call have no further effect.
                if (PlayFileRecoderActivity.getMediaPlayer(this.activity) == null || !PlayFileRecoderActivity.getMediaPlayer(this.activity).isPlaying()) {
                    break;
                }
                // The screen may sleep again while paused.
                this.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                PlayFileRecoderActivity.getMediaPlayer(this.activity).pause();
                PlayFileRecoderActivity.getPlayButton(this.activity).setImageResource(R.drawable.ic_play_normal);
                break;
        }
    }
}
