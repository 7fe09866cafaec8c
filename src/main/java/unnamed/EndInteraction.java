package unnamed;

/** The one interaction that ends the others (EndInteraction.a). */
public final class EndInteraction implements FlowInteraction {
    public static final EndInteraction a = new EndInteraction();

    private EndInteraction() {
    }
}
