// Stand-in for a cast device's network state, which is not here: tells its watchers whether the
// device is online, as it is set.
package unnamed;

public final class Connectivity {
    private final EventSubject states = new EventSubject();
    public final EventFlow online = new EventFlow((next, error, complete) -> states.subscribe(next));

    public void setOnline(boolean online) {
        states.publish(online);
    }
}
