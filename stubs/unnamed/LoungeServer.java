// Stand-in for the lounge server that the app and TVs talk through, and for the TVs on it. A TV
// puts up a pairing code; the app's pairing request pairs with the TV that put the code up and is
// refused for any other code; and the messages of a session reach the screen they are sent to,
// which keeps them. Answers come back on the main thread, as network responses do.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LoungeServer {
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final Map<String, MdxScreen> codes = new HashMap<>();
    private final Map<String, List<MdxMessage>> received = new HashMap<>();

    /** A TV shows a pairing code, which the server keeps until the app pairs with it. */
    public synchronized void putUpCode(String code, MdxScreen screen) {
        codes.put(code, screen);
    }

    /** Pairs with the screen that put up the request's code. */
    public void send(PairingCodeRequest request, ResponseCallback callback) {
        MdxScreen screen;
        synchronized (this) {
            screen = codes.remove(request.code);
        }
        if (screen != null) {
            mainThread.post(() -> callback.onResponse(request, screen));
        } else {
            mainThread.post(() -> callback.onError(request, new IllegalArgumentException("No screen shows code " + request.code)));
        }
    }

    public synchronized void deliver(MdxScreen screen, MdxMessage message) {
        received.computeIfAbsent(screen.id, id -> new ArrayList<>()).add(message);
    }

    /** What the screen with this id has received, in order. */
    public synchronized List<MdxMessage> messagesFor(String screenId) {
        return new ArrayList<>(received.getOrDefault(screenId, List.of()));
    }
}
