package unnamed;

import java.util.List;

/** The graphical elements (texts, stickers) of the open project. */
public final class GraphicalElementStore {
    private final ProjectProvider provider;

    public GraphicalElementStore(ProjectProvider provider) {
        this.provider = provider;
    }

    public List elements() {
        return provider.getProject().getState().elements;
    }
}
