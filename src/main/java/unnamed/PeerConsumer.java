package unnamed;

import java.util.function.Consumer;

/**
 * Consumers of the full-video preview's peer: 7, the clip there when the view is made.
 */
public final class PeerConsumer implements Consumer<Object> {
    private final Object target;
    private final int index;

    public PeerConsumer(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void accept(Object value) {
        switch (index) {
            case 7:
                ((ShortsFullVideoPreviewPeer) target).showClip((CreationSession) value);
                return;
            default:
                throw new IllegalStateException("No consumer " + index);
        }
    }
}
