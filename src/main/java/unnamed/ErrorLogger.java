package unnamed;

import java.util.function.Consumer;

/**
 * Logs what a stream's observer threw (cases 14 and 18).
 */
public final class ErrorLogger implements Consumer<Object> {
    private final int index;

    public ErrorLogger(int index) {
        this.index = index;
    }

    @Override
    public void accept(Object error) {
        Logger.e("Player controls stream " + index + " failed", (Throwable) error);
    }
}
