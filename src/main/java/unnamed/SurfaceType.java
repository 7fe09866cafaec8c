package unnamed;

/**
 * The surface an engagement panel shows on, by its number.
 */
public enum SurfaceType {
    ENGAGEMENT_PANEL_SURFACE_NATIVE_ALL(1);

    public final int value;

    SurfaceType(int value) {
        this.value = value;
    }
}
