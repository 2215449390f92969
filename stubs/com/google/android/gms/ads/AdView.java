// Stand-in for the ad SDK, which is not served here.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The banner ad view, usable from layout XML. Without the SDK no ad ever loads, so the view stays
 * empty and its listener is never told of any event.
 */
public class AdView extends FrameLayout {
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Loads an ad; without the SDK the request goes nowhere and reports nothing. */
    public void loadAd(AdRequest request) {
    }

    /** Resumes the ad view; there is no ad to resume. */
    public void resume() {
    }

    /** Pauses the ad view; there is no ad to pause. */
    public void pause() {
    }

    /** Destroys the ad view; there is no ad to release. */
    public void destroy() {
    }
}
