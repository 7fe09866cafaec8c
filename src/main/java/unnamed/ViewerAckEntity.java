package unnamed;

/**
 * What the server keeps of a viewer and an entity: whether the viewer has to acknowledge it first.
 */
public final class ViewerAckEntity {
    private final boolean shouldRequireViewerAck;

    public ViewerAckEntity(boolean shouldRequireViewerAck) {
        this.shouldRequireViewerAck = shouldRequireViewerAck;
    }

    public boolean getShouldRequireViewerAck() {
        return shouldRequireViewerAck;
    }

    @Override
    public String toString() {
        return "ViewerAckEntity{shouldRequireViewerAck=" + shouldRequireViewerAck + "}";
    }
}
