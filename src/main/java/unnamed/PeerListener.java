package unnamed;

import java.util.List;

/**
 * Merged item-params decorators of the generated-thumbnails peer, picked by index: 8 gives the
 * gallery's items the store that a tapped item is selected in.
 */
public final class PeerListener implements ItemParamsDecorator {
    private final GeneratedThumbnailsSelectorPeer peer;
    private final int index;

    public PeerListener(GeneratedThumbnailsSelectorPeer peer, int index) {
        this.peer = peer;
        this.index = index;
    }

    @Override
    public void decorate(PresentContext params, List items, int position) {
        if (index != 8) {
            throw new IllegalStateException("No peer listener " + index);
        }
        params.put("selectionStore", peer.thumbnailPromptModel.g);
    }
}
