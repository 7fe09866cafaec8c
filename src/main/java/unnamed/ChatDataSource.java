package unnamed;

import java.util.List;
import java.util.function.Consumer;

/**
 * Where a chat feed's messages come from: those so far, and each one that comes.
 */
public interface ChatDataSource {
    /** The messages so far, oldest first. */
    List<CharSequence> getMessages();

    /** Tells the observer of each message that comes, until it lets go. */
    DisposableHandle observe(Consumer<Object> observer);
}
