package unnamed;

/** Holds a flow of values. */
public final class FlowSource {
    public final EventFlow flow;

    public FlowSource(EventFlow flow) {
        this.flow = flow;
    }
}
