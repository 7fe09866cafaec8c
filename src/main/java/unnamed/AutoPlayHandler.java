package unnamed;

/**
 * Turns autoplay on and off.
 */
public interface AutoPlayHandler {
    void setEnabled(boolean enabled);
}
