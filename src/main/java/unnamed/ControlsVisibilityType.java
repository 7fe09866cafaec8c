package unnamed;

/**
 * Where the controls' visibility stands, animations included.
 */
public enum ControlsVisibilityType {
    CONTROLS_VISIBILITY_HIDDEN, CONTROLS_VISIBILITY_ANIMATE_SHOW, CONTROLS_VISIBILITY_SHOWING, CONTROLS_VISIBILITY_ANIMATE_HIDE
}
