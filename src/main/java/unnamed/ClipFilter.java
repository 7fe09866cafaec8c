package unnamed;

import java.util.function.Predicate;

/**
 * Filters of clips: 3, only a clip that is there (not null).
 */
public final class ClipFilter implements Predicate<Object> {
    private final int index;

    public ClipFilter(int index) {
        this.index = index;
    }

    @Override
    public boolean test(Object clip) {
        switch (index) {
            case 3:
                return clip != null;
            default:
                throw new IllegalStateException("No filter " + index);
        }
    }
}
