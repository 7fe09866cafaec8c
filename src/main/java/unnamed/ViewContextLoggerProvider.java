package unnamed;

import android.view.View;

/**
 * Gives the logger of a view, by index: 3 the one of its context (its activity), looked up at each
 * call.
 */
final class ViewContextLoggerProvider implements InteractionLoggerProvider {
    private final View view;
    private final int index;

    ViewContextLoggerProvider(View view, int index) {
        this.view = view;
        this.index = index;
    }

    @Override
    public InteractionLogger getLogger() {
        if (index != 3) {
            throw new IllegalStateException("No logger " + index);
        }
        return ((InteractionLoggerProvider) view.getContext()).getLogger();
    }
}
