// Stand-in for the ad SDK, which is not served here.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * A full-screen ad. The ad SDK is not served, so no ad ever loads: {@link #isLoaded()} is always
 * false, {@link #show()} has nothing to show and the listener is never told of any event.
 */
public final class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Asks for an ad; without the SDK the request goes nowhere and reports nothing. */
    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    /** Shows the ad once loaded; as none ever loads, nothing is shown. */
    public void show() {
    }
}
