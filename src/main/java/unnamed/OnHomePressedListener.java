package unnamed;

/**
 * Listener of HomeWatcher: onHomePressed when the home key is pressed, onRecentAppsPressed when
 * the recent apps list is opened.
 */
public interface OnHomePressedListener {
    void onHomePressed();

    void onRecentAppsPressed();
}
