// Stand-in for the ad SDK, which is not served here.
package unnamed;

/** The size of an ad view, in dp. */
public final class AdSizeConfig {
    public final int width;
    public final int height;

    public AdSizeConfig(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
