package unnamed;

import android.view.View;

import java.util.function.Predicate;

/**
 * Tests a view of a reel's overlay, by index: 9 whether it is there and shown.
 */
final class VisibleViewPredicate implements Predicate<Object> {
    private final int index;

    VisibleViewPredicate(int index) {
        this.index = index;
    }

    @Override
    public boolean test(Object view) {
        if (index != 9) {
            throw new IllegalStateException("No predicate " + index);
        }
        return view != null && ((View) view).getVisibility() == View.VISIBLE;
    }
}
