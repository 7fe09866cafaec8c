/*
 * Shows or hides each AnimatedView it is given, using the stored visible and animated flags; the
 * value is cast, so anything else throws ClassCastException.
 */
package unnamed;

import java.util.function.Consumer;

/**
 * Shows or hides an animated view.
 */
public final class AnimatedViewVisibilitySetter implements Consumer<Object> {
    private final boolean visible;
    private final boolean animated;

    public AnimatedViewVisibilitySetter(boolean visible, boolean animated) {
        this.visible = visible;
        this.animated = animated;
    }

    @Override
    public void accept(Object view) {
        ((AnimatedView) view).setVisible(visible, animated);
    }
}
