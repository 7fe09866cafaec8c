package unnamed;

import android.view.View;

import java.util.function.Consumer;

/**
 * Follows whether the trims can be undone (3) or redone (2): its own button shows when they can
 * (else it keeps its space), and the hint shows while neither button does.
 */
public final class TrimButtonListener implements Consumer<Object> {
    private final Object peer;
    private final View button;
    private final View otherButton;
    private final View hint;
    private final int index;

    public TrimButtonListener(Object peer, View button, View otherButton, View hint, int index) {
        this.peer = peer;
        this.button = button;
        this.otherButton = otherButton;
        this.hint = hint;
        this.index = index;
    }

    @Override
    public void accept(Object can) {
        switch (index) {
            case 2:
            case 3:
                button.setVisibility((Boolean) can ? View.VISIBLE : View.INVISIBLE);
                hint.setVisibility(!(Boolean) can && otherButton.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
                return;
            default:
                throw new IllegalStateException("No listener " + index);
        }
    }
}
