/*
 * Logs a fixed debug message chosen by the index set at construction; the accepted result itself
 * is never read.
 */
package unnamed;

import java.util.function.Consumer;

/**
 * Logs results: 8, the full-video preview's state saved.
 */
public final class ResultLogger implements Consumer<Object> {
    private final int index;

    public ResultLogger(int index) {
        this.index = index;
    }

    @Override
    public void accept(Object result) {
        switch (index) {
            case 8:
                Logger.d("ShortsFullVideoPreview", "State saved");
                return;
            // Only accept checks the index, so the constructor takes any value.
            default:
                throw new IllegalStateException("No logger " + index);
        }
    }
}
