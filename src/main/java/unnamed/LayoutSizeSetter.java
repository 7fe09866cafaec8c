package unnamed;

import android.view.ViewGroup;

import java.util.function.Consumer;

/**
 * Sets a size of layout params, picked by index: 0 the width.
 */
public final class LayoutSizeSetter implements Consumer<ViewGroup.LayoutParams> {
    private final int size;
    private final int index;

    public LayoutSizeSetter(int size, int index) {
        this.size = size;
        this.index = index;
    }

    @Override
    public void accept(ViewGroup.LayoutParams params) {
        if (index != 0) {
            throw new IllegalStateException("No layout size setter " + index);
        }
        params.width = size;
    }
}
