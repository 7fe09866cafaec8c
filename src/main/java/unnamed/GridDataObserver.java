package unnamed;

/** Shows the zero state when the grid's media change to none, the grid otherwise. */
public final class GridDataObserver implements Runnable {
    private final MediaGridPeer peer;

    public GridDataObserver(MediaGridPeer peer) {
        this.peer = peer;
    }

    @Override
    public void run() {
        if (peer.gridView != null) {
            peer.updateEmptyState();
        }
    }
}
