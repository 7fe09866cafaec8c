package unnamed;

/** Holds one stream (h()), the child of a stream holder (ChainedStreamSources.c). */
public final class StreamHolder {
    private final EventStream stream;

    public StreamHolder(EventStream stream) {
        this.stream = stream;
    }

    public EventStream h() {
        return stream;
    }
}
