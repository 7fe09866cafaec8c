package unnamed;

/**
 * The drawer of a watch panel: how far it is dragged.
 */
public final class PanelDrawer {
    public int offset;

    public void setOffset(int offset, boolean immediate) {
        this.offset = offset;
    }
}
