package unnamed;

// Stand-in for ad serving, which is not here: it hands the ad overlays what it is given as an ad plays
// (a message of the ad, a position for its call-to-action, a survey), in order, and earns nothing.
public final class AdHost {
    public final EventSubject messages = new EventSubject();

    public void show(Object message) {
        messages.publish(message);
    }

    public void place(int position) {
        messages.publish(position);
    }
}
