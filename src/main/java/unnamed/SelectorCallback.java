package unnamed;

import java.util.function.Consumer;

/**
 * Merged success callbacks of the generated-thumbnails peer, picked by index: 10 closes the screen
 * once the chosen thumbnail is set.
 */
public final class SelectorCallback implements Consumer<Object> {
    private final Object target;
    private final int index;

    public SelectorCallback(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void accept(Object value) {
        if (index != 10) {
            throw new IllegalStateException("No selector callback " + index);
        }
        ((GeneratedThumbnailsSelectorPeer) target).dismissDialog();
    }
}
