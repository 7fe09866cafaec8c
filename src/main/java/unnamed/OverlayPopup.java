package unnamed;

/**
 * A popup over the screencast controls. The controls only keep it.
 */
public final class OverlayPopup {
}
