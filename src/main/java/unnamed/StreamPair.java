/*
 * Pairs the items of two streams in order and hands each pair to one action, stopping at the end
 * of the shorter stream, so three items against five give three pairs.
 */
package unnamed;

import java.util.Iterator;
import java.util.function.BiConsumer;
import java.util.stream.Stream;

/**
 * Two streams walked in step, up to the end of the shorter.
 */
public final class StreamPair {
    private final Stream first;
    private final Stream second;

    public StreamPair(Stream first, Stream second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Each stream's iterator is a terminal operation, so a pair can be walked once; a second call
     * throws IllegalStateException.
     */
    public void forEachPair(BiConsumer action) {
        Iterator firstItems = first.iterator();
        Iterator secondItems = second.iterator();
        while (firstItems.hasNext() && secondItems.hasNext()) {
            action.accept(firstItems.next(), secondItems.next());
        }
    }
}
