package unnamed;

/**
 * One app of the publisher as AppListAdapter and AppThumbnailAdapter show it: title, package,
 * description, icon bytes and image address.
 */
public final class AppInfo {
    private String appTitle;
    private String appPackage;
    private String appDescription;
    private byte[] appIcon;
    private String imageUrl;

    public AppInfo(String appTitle, String appPackage, String appDescription, byte[] appIcon, String imageUrl) {
        this.appTitle = appTitle;
        this.appPackage = appPackage;
        this.appDescription = appDescription;
        this.appIcon = appIcon;
        this.imageUrl = imageUrl;
    }

    public String getAppTitle() {
        return appTitle;
    }

    /** The title as AppThumbnailAdapter reads it. */
    public String getTitle() {
        return appTitle;
    }

    public String getAppPackage() {
        return appPackage;
    }

    public String getAppDescription() {
        return appDescription;
    }

    public byte[] getAppIcon() {
        return appIcon;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
