package unnamed;

/** An interaction of the kind that the flows keep (afx). */
public final class afx implements FlowInteraction {
}
