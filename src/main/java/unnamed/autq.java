package unnamed;

/**
 * The player's settings of the app's config; a is the default, with every setting off.
 */
public final class autq {
    public static final autq a = new autq();

    /** Whether the player buttons use the compact insets. */
    public boolean dl;
}
