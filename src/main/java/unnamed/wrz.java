package unnamed;

import java.util.function.Consumer;

/** Listens to Play services for the feature's answer and keeps it in the check's state. */
public final class wrz implements Consumer<Boolean> {
    private final wsa storage;

    public wrz(wsa storage) {
        this.storage = storage;
    }

    @Override
    public void accept(Boolean available) {
        storage.a.set(available);
    }
}
