package unnamed;

/**
 * How a player's view is laid out: its width to height (aspectRatio), whether it fills the width
 * and whether its picture is cropped to the centre; builder() gives one to set, build() ends it.
 */
public final class PlayerViewConfig {
    public float aspectRatio;
    public boolean fillWidth;
    public boolean centerCrop;

    public static PlayerViewConfig builder() {
        return new PlayerViewConfig();
    }

    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public void setFillWidth(boolean fillWidth) {
        this.fillWidth = fillWidth;
    }

    public void setCenterCrop(boolean centerCrop) {
        this.centerCrop = centerCrop;
    }

    public PlayerViewConfig build() {
        return this;
    }
}
