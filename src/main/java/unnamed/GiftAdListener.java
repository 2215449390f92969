package unnamed;

import com.zendedor.callrecord.MainActivity;

/**
 * 开始时重置标志并刷新菜单，结束时调用 refreshGiftAd
 */
public final class GiftAdListener extends ActionModeCallback {

    private MainActivity activity;

    public GiftAdListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Clears the pending flag and invalidates the options menu, so onPrepareOptionsMenu runs again
     * with the new state.
     */
    @Override
    public final void onBegin() {
        MainActivity.resetHideGiftMenu(activity, false);
        activity.invalidateOptionsMenu();
        super.onBegin();
    }

    /**
     * Unlike onBegin, this does not call the inherited onFinish.
     */
    @Override
    public final void onFinish() {
        MainActivity.reloadGiftAd(activity);
    }
}
