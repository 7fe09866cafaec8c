// Stand-in for the live chat backend: the session of the live chat being watched. It delivers the
// messages it is given, in order, to the feeds that observe it (and keeps them, for a feed bound
// later), and keeps each message that the chat's input panel sends.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class ChatSession implements ChatDataSource {
    private final List<CharSequence> messages = new ArrayList<>();
    private final EventSubject arrivals = new EventSubject();
    /** What the input panel sent, in order. */
    public final List<String> sent = new ArrayList<>();

    public void deliver(CharSequence... given) {
        for (CharSequence message : given) {
            messages.add(message);
            arrivals.publish(message);
        }
    }

    public void send(String message) {
        sent.add(message);
    }

    @Override
    public List<CharSequence> getMessages() {
        return messages;
    }

    @Override
    public DisposableHandle observe(Consumer<Object> observer) {
        return arrivals.subscribe(observer);
    }
}
