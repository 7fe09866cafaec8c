package unnamed;

/** Gives a flow of the values it keeps. */
public interface FlowRepository {
    EventFlow flow();
}
