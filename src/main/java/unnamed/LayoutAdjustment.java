package unnamed;

import android.view.ViewGroup;

import java.util.function.Consumer;

/**
 * A change of a view's layout params.
 */
public interface LayoutAdjustment extends Consumer<ViewGroup.LayoutParams> {
}
