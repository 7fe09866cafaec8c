package unnamed;

import android.view.ViewGroup;

import java.util.function.Consumer;

/**
 * One change of a view's margins, for ThemeAttrResolver.updateLayoutParams.
 */
public interface LayoutStep extends Consumer<ViewGroup.MarginLayoutParams> {
}
