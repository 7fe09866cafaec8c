package unnamed;

/**
 * What a viewer can do in a reel's video (such as a poll), shown over it: its text.
 */
public final class InteractionsRenderer {
    public static final InteractionsRenderer DEFAULT_INSTANCE = new InteractionsRenderer();

    public String text = "";
}
