/*
 * Passes a clip to its target, chosen by index; the clip must be a CreationSession.
 */
package unnamed;

import java.util.function.Consumer;

/**
 * Consumers of clips: 12, the full-video preview's peer shows the clip.
 */
public final class ClipConsumer implements Consumer<Object> {
    private final Object target;
    private final int index;

    public ClipConsumer(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void accept(Object clip) {
        switch (index) {
            // A clip of another type throws ClassCastException.
            case 12:
                ((ShortsFullVideoPreviewPeer) target).showClip((CreationSession) clip);
                return;
            default:
                // Any index but 12 fails here.
                throw new IllegalStateException("No consumer " + index);
        }
    }
}
