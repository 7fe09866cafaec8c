package unnamed;

/** An interaction of a second kind (afy). */
public final class afy implements FlowInteraction {
}
