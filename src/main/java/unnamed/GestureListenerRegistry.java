package unnamed;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The player's touch listeners: each touch on its touch view goes to the priority listeners, then to
 * the others in the order they were added, until one takes it.
 */
public final class GestureListenerRegistry {
    private final List<GestureListenerItem> priority = new ArrayList<>();
    private final List<GestureListenerItem> items = new ArrayList<>();

    public void add(GestureListenerItem item) {
        items.add(item);
    }

    public void addPriority(GestureListenerItem item) {
        priority.add(item);
    }

    /** The view whose touches the listeners get; it keeps each gesture, so they see all of it. */
    public void setTouchView(View view) {
        view.setOnTouchListener((touched, event) -> {
            dispatch(event);
            return true;
        });
    }

    private void dispatch(MotionEvent event) {
        for (GestureListenerItem item : priority) {
            if (item.onTouch(event)) {
                return;
            }
        }
        for (GestureListenerItem item : items) {
            if (item.onTouch(event)) {
                return;
            }
        }
    }
}
