package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Merged steps. 6: once the update's key is let go, the update's result (b) goes on;
 * 7: a checked source (c) that passed joins the list (b), one that did not counts as unclear (d).
 */
public final class FileGroupUpdateStep implements FutureStep {
    private final Object a;
    private final Object b;
    private final Object c;
    private final Object d;
    private final int index;

    public FileGroupUpdateStep(Object a, Object b, Object c, Object d, int index, char[] unused) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.index = index;
    }

    @Override
    public ListenableFuture a(Object input) {
        switch (index) {
            case 6:
                return (ListenableFuture) b;
            case 7:
                if ((Boolean) input) {
                    synchronized (b) {
                        ((List) b).add(c);
                    }
                } else {
                    ((AtomicInteger) d).incrementAndGet();
                }
                return ImmediateVoidFuture.a_2;
            default:
                throw new IllegalStateException("No step " + index);
        }
    }
}
