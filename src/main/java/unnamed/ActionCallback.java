package unnamed;

/**
 * Listener of HomeWatcher: onConfirm when the home key is pressed, onDismiss when the recent apps
 * list is opened.
 */
public interface ActionCallback {
    void onConfirm();

    void onDismiss();
}
