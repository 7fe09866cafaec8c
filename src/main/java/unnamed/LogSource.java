package unnamed;

/** Where an event for the event log comes from, by name. */
public final class LogSource {
    public final String name;

    public LogSource(String name) {
        this.name = name;
    }
}
