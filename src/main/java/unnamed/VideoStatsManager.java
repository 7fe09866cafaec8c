package unnamed;

/**
 * Which education overlay shows over the player (currentState: 1 none, 3 speedmaster, 4 fine
 * scrubbing, 5 seek undo); each one shown or hidden goes out on publisher as an Event.
 */
public final class VideoStatsManager {
    public int currentState = 1;
    public final EventStream publisher = new EventSubject();

    public static final class Event {
        public final int state;
        public final boolean shown;

        Event(int state, boolean shown) {
            this.state = state;
            this.shown = shown;
        }
    }

    public static Event createEvent(int state, boolean shown) {
        return new Event(state, shown);
    }
}
