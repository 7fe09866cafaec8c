package unnamed;

import java.util.ArrayList;
import java.util.function.Supplier;

/**
 * What a reel's overlay takes when it has nothing else, by index: 0 and 2 a stream with no events
 * (no player holder), 3 a new list.
 */
final class ReelOverlayFallbackSupplier implements Supplier {
    private final int index;

    ReelOverlayFallbackSupplier(int index) {
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 0:
            case 2:
                return new EventSubject();
            case 3:
                return new ArrayList<>();
            default:
                throw new IllegalStateException("No supplier " + index);
        }
    }
}
