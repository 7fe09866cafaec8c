package unnamed;

import java.util.function.Predicate;

/**
 * Whether the player type shows a time bar (case 13): a visible player that is not hidden.
 */
public final class TimeBarVisibilityPredicate implements Predicate<Object> {
    private final int index;

    public TimeBarVisibilityPredicate(int index) {
        this.index = index;
    }

    @Override
    public boolean test(Object type) {
        if (index != 13) {
            throw new IllegalStateException("No case " + index);
        }
        return PlayerTypes.isVisible((PlayerType) type) && !((PlayerType) type).isHidden();
    }
}
