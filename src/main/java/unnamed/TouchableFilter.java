/*
 * Accepts a view only when it is VISIBLE and clickable, so INVISIBLE or GONE views fail even when
 * clickable. The constructor rejects any index but 2.
 */
package unnamed;

import android.view.View;

import java.util.function.Predicate;

/**
 * Views that take touches: shown and clickable (case 2).
 */
public final class TouchableFilter implements Predicate<View> {
    public TouchableFilter(int index) {
        if (index != 2) {
            throw new IllegalStateException("No case " + index);
        }
    }

    @Override
    public boolean test(View view) {
        return view.getVisibility() == View.VISIBLE && view.isClickable();
    }
}
