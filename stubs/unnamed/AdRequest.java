// Stand-in for the ad SDK, which is not served here.
package unnamed;

/** An ad request, as built by {@link AdRequestBuilder}. It carries nothing in the stand-in. */
public final class AdRequest {

    AdRequest() {
    }
}
