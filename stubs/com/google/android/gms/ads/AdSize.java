// Stand-in for the ad SDK, which is not served here.
package com.google.android.gms.ads;

/** The size of an ad view, in dp. */
public final class AdSize {
    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
