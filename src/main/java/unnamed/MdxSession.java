package unnamed;

import org.json.JSONObject;

import java.util.Map;

/**
 * A session with one screen. Its messages go through the lounge server to the screen; it ends when
 * the app disconnects it, with a reason code.
 */
public final class MdxSession {
    public static final int CONNECTED = 1;
    public static final int DISCONNECTED = 2;

    private final MdxScreen screen;
    private final LoungeServer server;
    private final SessionRegistry registry;
    private int status = CONNECTED;

    MdxSession(MdxScreen screen, LoungeServer server, SessionRegistry registry) {
        this.screen = screen;
        this.server = server;
        this.registry = registry;
    }

    public MdxScreen getScreen() {
        return screen;
    }

    public int getStatus() {
        return status;
    }

    public void send(String method, JSONObject data) {
        if (status == CONNECTED) {
            server.deliver(screen, new MdxMessage(new MdxMethod(method), data));
        }
    }

    /** Ends the session; the reason goes to the screen, and callback and error are not used here. */
    public void disconnect(int reason, Object callback, Object error) {
        if (status == CONNECTED) {
            send("disconnect", new JSONObject(Map.of("reason", reason)));
            status = DISCONNECTED;
            registry.onDisconnected(this);
        }
    }
}
