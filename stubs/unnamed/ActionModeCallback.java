// Stand-in for the ad SDK, which is not served here: the ad listener base class.
package unnamed;

/**
 * Base class of the ad listeners. Its five callbacks are the ad events; each is a no-op here, and
 * since the stand-in never loads an ad, none of them is ever reported.
 */
public abstract class ActionModeCallback {

    public void onBegin() {
    }

    public void onFinish() {
    }

    public void onShow() {
    }

    public void onStart() {
    }

    public void onEnd() {
    }
}
