package unnamed;

/**
 * What shows generated media: its source URL and the URL it displays.
 */
public final class MediaUrlTarget {
    public String sourceUrl;
    public String displayUrl;

    public void setSourceUrl(String url) {
        sourceUrl = url;
    }

    public void setDisplayUrl(String url) {
        displayUrl = url;
    }
}
