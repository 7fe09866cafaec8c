/*
 * Applies each value to the one view by the case fixed at construction; 15 and 19 do the same, as
 * do 16 and 20, and each case casts the value to a Boolean, a Float or a CharSequence.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import java.util.function.Consumer;

/**
 * Applies the learn more button's state to its view: shown (cases 15, 19), enabled (16, 20), alpha
 * (17) and text (18).
 */
public final class ViewVisibilityConsumer implements Consumer<Object> {
    private final View view;
    private final int index;

    public ViewVisibilityConsumer(View view, int index) {
        this.view = view;
        this.index = index;
    }

    @Override
    public void accept(Object value) {
        switch (index) {
            case 15:
            case 19:
                // Hidden means GONE, so the button gives up its space.
                view.setVisibility((Boolean) value ? View.VISIBLE : View.GONE);
                return;
            case 16:
            case 20:
                view.setEnabled((Boolean) value);
                return;
            case 17:
                view.setAlpha((Float) value);
                return;
            case 18:
                ((TextView) view).setText((CharSequence) value);
                return;
            default:
                throw new IllegalStateException("No case " + index);
        }
    }
}
