package unnamed;

/**
 * The streams of the trim screen: its state (the end sought), the recording's segments and the
 * player's position.
 */
public final class TrimStreams {
    public final EventStream stateStream;
    public final EventStream progressStream;
    public final EventStream secondaryStream;

    public TrimStreams(EventStream stateStream, EventStream progressStream, EventStream secondaryStream) {
        this.stateStream = stateStream;
        this.progressStream = progressStream;
        this.secondaryStream = secondaryStream;
    }
}
