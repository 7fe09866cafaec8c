// Stand-in for the cast framework's session manager, which is not here: the session that is on
// (null for none) and whether one is connecting, as it is given them.
package unnamed;

public final class SessionManager {
    public volatile Object session;
    public volatile boolean connecting;

    public Object currentSession() {
        return session;
    }

    public boolean isConnecting() {
        return connecting;
    }
}
