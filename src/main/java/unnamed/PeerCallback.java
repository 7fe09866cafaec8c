/*
 * Routes a value to the full-video preview's peer by the index fixed at construction: index 1
 * passes it to onClipEdited, and any other index throws when a value arrives.
 */
package unnamed;

import java.util.function.Consumer;

/**
 * Callbacks of the full-video preview's peer: 1, an edit of its clip.
 */
public final class PeerCallback implements Consumer<Object> {
    private final Object target;
    private final int index;

    public PeerCallback(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void accept(Object value) {
        switch (index) {
            case 1:
                ((ShortsFullVideoPreviewPeer) target).onClipEdited(value);
                return;
            default:
                throw new IllegalStateException("No callback " + index);
        }
    }
}
