package unnamed;

import android.view.View;

import java.util.function.Consumer;

/**
 * Wires a post image cell's button to its action, picked by index: 8 the delete button, 9 the edit
 * button. The button shows, and a tap runs the action.
 */
public final class CellActionConsumer implements Consumer {
    private final Object target;
    private final int index;

    public CellActionConsumer(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void accept(Object action) {
        PostImageCarouselCell cell = (PostImageCarouselCell) target;
        View button;
        switch (index) {
            case 8:
                button = cell.deleteButton;
                break;
            case 9:
                button = cell.editButton;
                break;
            default:
                throw new IllegalStateException("No consumer " + index);
        }
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(view -> ((Runnable) action).run());
    }
}
