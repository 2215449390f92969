/*
 * A Runnable whose run does nothing at all; posting it has no effect beyond the post itself.
 */
package unnamed;

import com.zendedor.callrecord.MainActivity;

/**
 * 空操作 Runnable
 */
public final class NoOpRunnable implements Runnable {

    public NoOpRunnable(MainActivity activity) {}

    @Override
    public final void run() {
        // 空操作
    }
}
