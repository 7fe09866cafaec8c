package unnamed;

/**
 * How an engagement panel shows; its ordinal is its number.
 */
public enum EngagementPanelVisibility {
    HIDDEN,
    SHOWN,
    FULLSCREEN
}
