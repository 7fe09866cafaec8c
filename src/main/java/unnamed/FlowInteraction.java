package unnamed;

/** An interaction that a flow of interactions carries (press, release, ...), which the flow's predicates sort. */
public interface FlowInteraction {
}
