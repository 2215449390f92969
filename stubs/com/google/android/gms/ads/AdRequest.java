// Stand-in for the ad SDK, which is not served here.
package com.google.android.gms.ads;

/** An ad request, as built by {@link Builder}. It carries nothing in the stand-in. */
public final class AdRequest {

    AdRequest() {
    }

    /** Builds an {@link AdRequest}. */
    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
