package unnamed;

import com.zendedor.callrecord.MainActivity;

/**
 * Posted after the saved tab is restored at start: once the drawer is laid out, its rows are
 * redrawn so the restored tab's row is the highlighted one.
 */
public final class RestoreTabRunnable implements Runnable {
    private MainActivity activity;

    public RestoreTabRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.setNavMenuItemId(activity.selectedMenuId);
    }
}
