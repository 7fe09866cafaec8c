package unnamed;

/** The editor's repository: its loader loads what is asked for. */
public final class EditorRepository {
    public final EditorLoader loader;

    public EditorRepository(EditorLoader loader) {
        this.loader = loader;
    }
}
