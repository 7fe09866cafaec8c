package unnamed;

/**
 * The player's settings of the app's config; a is the default, with every setting off.
 */
public final class PlayerSettings {
    public static final PlayerSettings a = new PlayerSettings();

    /** Whether the player buttons use the compact insets. */
    public boolean dl;
}
