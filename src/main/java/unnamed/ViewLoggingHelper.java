/*
 * Holds one logger and makes a new ViewLogger on every bind call, with each of them sharing that
 * logger.
 */
package unnamed;

import android.view.View;

/**
 * Ties logging data to views.
 */
public final class ViewLoggingHelper {
    private final InteractionLogger logger;

    public ViewLoggingHelper(InteractionLogger logger) {
        this.logger = logger;
    }

    public ViewLogger bind(View view) {
        return new ViewLogger(view, logger);
    }
}
