// Stand-in for the ad SDK, which is not served here.
package unnamed;

/** Builds an {@link AdRequest}. */
public final class AdRequestBuilder {

    public AdRequest build() {
        return new AdRequest();
    }
}
