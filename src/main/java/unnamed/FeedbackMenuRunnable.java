/*
 * Runnable that reapplies the activity's selected navigation menu id; the id is read when run()
 * executes, not at construction.
 */
package unnamed;

import com.zendedor.callrecord.MainActivity;

public final class FeedbackMenuRunnable implements Runnable {
    private MainActivity activity;

    public FeedbackMenuRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.setNavMenuItemId(activity.selectedMenuId);
    }
}
