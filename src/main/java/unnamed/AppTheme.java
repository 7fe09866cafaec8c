package unnamed;

/**
 * The app's theme.
 */
public enum AppTheme {
    LIGHT,
    DARK
}
