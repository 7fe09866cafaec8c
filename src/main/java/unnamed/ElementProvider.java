package unnamed;

/** Holds the logger of the timeline's elements. */
public final class ElementProvider {
    public final Object logger;

    public ElementProvider(TimelineElementLogger logger) {
        this.logger = logger;
    }
}
