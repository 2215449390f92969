package unnamed;

import com.zendedor.callrecord.MainActivity;

/**
 * Runnable that applies the activity's selectedMenuId to its navigation menu, reading the id only
 * when run() executes.
 */
public final class SettingsMenuRunnable implements Runnable {
    private MainActivity activity;

    public SettingsMenuRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.setNavMenuItemId(activity.selectedMenuId);
    }
}
