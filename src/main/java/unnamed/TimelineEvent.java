package unnamed;

/** An event of the timeline; DEFAULT asks every part to show the state now. */
public final class TimelineEvent {
    public static final TimelineEvent DEFAULT = new TimelineEvent();
}
