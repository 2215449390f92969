// Stand-in for the ad SDK, which is not served here: the ad listener base class.
package com.google.android.gms.ads;

/**
 * Base class of the ad listeners. Its callbacks are the ad events; each is a no-op here, and
 * since the stand-in never loads an ad, none of them is ever reported.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
