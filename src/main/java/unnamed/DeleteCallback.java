package unnamed;

import java.util.function.Consumer;

/**
 * The backend's answer to the delete of a stream, picked by index: 1 logs whether there was one.
 */
public final class DeleteCallback implements Consumer {
    private final int index;

    public DeleteCallback(int index) {
        this.index = index;
    }

    @Override
    public void accept(Object deleted) {
        if (index != 1) {
            throw new IllegalStateException("No delete callback " + index);
        }
        Logger.d("LiveCreation", (Boolean) deleted ? "Deleted the stream" : "No stream to delete");
    }
}
