/*
 * A Runnable that calls MainActivity.showProDialog; any Exception thrown by that call stops at
 * this catch and does not reach whoever runs it.
 */
package unnamed;

import com.zendedor.callrecord.MainActivity;

/**
 * 调用 MainActivity 的 showAppProDialog，忽略异常
 */
public final class ShowProDialogRunnable implements Runnable {

    private MainActivity activity;

    public ShowProDialogRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            MainActivity.showProDialog(activity);
        } catch (Exception e) {}
    }
}
