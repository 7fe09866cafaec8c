package unnamed;

import java.util.function.Consumer;

/**
 * Results that an owner awaits, picked by index: 3 the muted inline controls' prewarmed player
 * type, whose prewarm has ended, which it logs.
 */
public final class ResultCallback implements Consumer<Object> {
    private final int index;

    public ResultCallback(Object target, int index) {
        this.index = index;
    }

    @Override
    public void accept(Object result) {
        if (index != 3) {
            throw new IllegalStateException("No callback " + index);
        }
        Logger.d("InlineMutedControls", "Prewarm of " + result + " ended");
    }
}
