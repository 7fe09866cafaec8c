package unnamed;

/** Picks the cells a finger drags over in the media grid. */
public final class GridDragHandler {
    private final MediaGridPeer peer;

    public GridDragHandler(MediaGridPeer peer, Object unused) {
        this.peer = peer;
    }
}
