package unnamed;

/**
 * An overlay whose controls and container a manager of overlays shows and hides.
 */
public interface ManagedOverlay {
    void setControlsVisible(boolean clear);

    void setOverlayContainerVisible(boolean visible);
}
