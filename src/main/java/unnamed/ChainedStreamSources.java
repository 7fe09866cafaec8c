package unnamed;

/**
 * A holder of the streams that ChainedSupplier combines: h gives the source stream, a the holder
 * whose stream (n) stands in for it, b the stream it is combined with, c the child holder.
 */
public final class ChainedStreamSources {
    public final LazyProvider a;
    public final EventStream b;
    public final LazyProvider h;
    public final EventStream n;
    public final StreamHolder c;

    public ChainedStreamSources(LazyProvider a, EventStream b, LazyProvider h, EventStream n, StreamHolder c) {
        this.a = a;
        this.b = b;
        this.h = h;
        this.n = n;
        this.c = c;
    }

    /** The holder that the provider gives. */
    public static ChainedStreamSources i(LazyProvider provider) {
        return (ChainedStreamSources) provider.get();
    }
}
