package unnamed;

import java.util.function.Consumer;

/**
 * Hands an event to its target, picked by index: 13 a caption's change (its index) to a caption
 * row's controller.
 */
public final class Callback implements Consumer<Object> {
    private final Object target;
    private final int index;

    public Callback(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void accept(Object event) {
        if (index != 13) {
            throw new IllegalStateException("No callback " + index);
        }
        ((CaptionSegmentController) target).onSegmentChanged((Integer) event);
    }
}
