/*
 * Both the home and the recent-apps callbacks set the static MainActivity.shouldLockOnReturn to
 * true, and neither one clears it.
 */
package unnamed;

import com.zendedor.callrecord.MainActivity;

/**
 * 回调监听器
 * 两种回调都设置 MainActivity 的标志
 */
public final class HomePressedListener implements OnHomePressedListener {

    public HomePressedListener(MainActivity activity) {}

    @Override
    public final void onHomePressed() {
        MainActivity.shouldLockOnReturn = true;
    }

    @Override
    public final void onRecentAppsPressed() {
        MainActivity.shouldLockOnReturn = true;
    }
}
