/*
 * Runnable that refreshes the activity's playback progress each time it runs, whoever posts or
 * reposts it.
 */
package unnamed;

import com.zendedor.callrecord.PlayFileRecoderActivity;

public final class PlayerUpdateRunnable implements Runnable {
    private final PlayFileRecoderActivity activity;

    public PlayerUpdateRunnable(final PlayFileRecoderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        PlayFileRecoderActivity.updateProgress(this.activity);
    }
}
