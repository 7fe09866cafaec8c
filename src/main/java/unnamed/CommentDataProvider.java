package unnamed;

/**
 * The settings of the comment section being shown, as the server sends them; null until it does.
 */
public final class CommentDataProvider {
    private CommentSettings settings;

    public void setSettings(CommentSettings settings) {
        this.settings = settings;
    }

    public CommentSettings getSettings() {
        return settings;
    }
}
