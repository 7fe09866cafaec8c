package unnamed;

import java.util.concurrent.CancellationException;
import java.util.function.Consumer;

/**
 * Reports the failure of the collapsible call-to-action's timed command to its error reporter (case
 * 12); a cancelled one did not fail.
 */
public final class OverlayFutureCallback implements Consumer<Object> {
    private final CollapsibleAdCtaOverlay overlay;

    public OverlayFutureCallback(CollapsibleAdCtaOverlay overlay, int index) {
        if (index != 12) {
            throw new IllegalStateException("No case " + index);
        }
        this.overlay = overlay;
    }

    @Override
    public void accept(Object failure) {
        if (failure instanceof CancellationException) {
            return;
        }
        LogEventBuilder event = LogEventFactory.create();
        event.setLevel(LogLevel.ERROR_LEVEL_WARNING);
        event.setMessage("The ad call-to-action's timed command failed");
        event.setCause((Throwable) failure);
        overlay.errorReporter.log(event.build());
    }
}
