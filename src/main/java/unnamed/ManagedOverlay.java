package unnamed;

/**
 * An overlay whose clear mode (its controls hidden) and container a manager of overlays sets.
 */
public interface ManagedOverlay {
    void setClearMode(boolean clear);

    void setOverlayContainerVisible(boolean visible);
}
