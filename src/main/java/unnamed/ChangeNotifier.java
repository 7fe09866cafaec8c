package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Told of each new video of the player: it tells its handler, then its listeners.
 */
public final class ChangeNotifier implements Consumer<Object> {
    private final Runnable handler;
    private final List<Runnable> listeners = new ArrayList<>();

    public ChangeNotifier(Runnable handler) {
        this.handler = handler;
    }

    public void add(Runnable listener) {
        listeners.add(listener);
    }

    @Override
    public void accept(Object video) {
        handler.run();
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}
