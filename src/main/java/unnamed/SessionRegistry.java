package unnamed;

import androidx.mediarouter.media.MediaRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's MDX sessions: it connects to a screen, selecting the screen's route when the router
 * lists it, keeps the current session, and tells its listeners when a session is attached,
 * detached and disposed.
 */
public final class SessionRegistry {
    /** The reason code of a disconnect that the user asked for. */
    public static final int REASON_USER = 3;

    private final LoungeServer server;
    private final MediaRouter router;
    private final List<SessionListener> listeners = new ArrayList<>();
    private MdxSession session;

    public SessionRegistry(LoungeServer server, MediaRouter router) {
        this.server = server;
        this.router = router;
    }

    public void addListener(SessionListener listener) {
        listeners.add(listener);
    }

    public void removeListener(SessionListener listener) {
        listeners.remove(listener);
    }

    public MdxSession getSession() {
        return session;
    }

    public MdxSession connect(MdxScreen screen) {
        disconnect();
        session = new MdxSession(screen, server, this);
        for (MediaRouter.RouteInfo route : router.getRoutes()) {
            if (route.getId().equals(screen.id)) {
                route.select();
            }
        }
        for (SessionListener listener : new ArrayList<>(listeners)) {
            listener.onSessionAttached(session);
        }
        return session;
    }

    public void disconnect() {
        if (session != null) {
            session.disconnect(REASON_USER, null, null);
        }
    }

    void onDisconnected(MdxSession ended) {
        if (ended != session) {
            return;
        }
        session = null;
        router.unselect(0);
        for (SessionListener listener : new ArrayList<>(listeners)) {
            listener.onSessionDetached(ended);
            listener.onSessionDisposed(ended);
        }
    }
}
