package unnamed;

/** How the media picker looks: on the theme's base background or not. */
public final class PickerSettings {
    private final boolean baseBackground;

    public PickerSettings(boolean baseBackground) {
        this.baseBackground = baseBackground;
    }

    public boolean useBaseBackground() {
        return baseBackground;
    }
}
