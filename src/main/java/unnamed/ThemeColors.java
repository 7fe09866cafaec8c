package unnamed;

/** The colours a banner is drawn in; NONE keeps the theme's. */
public enum ThemeColors {
    NONE
}
