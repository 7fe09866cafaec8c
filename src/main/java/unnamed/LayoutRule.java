package unnamed;

/**
 * A RelativeLayout rule: its verb and the id of the view it anchors to (0 for none).
 */
public final class LayoutRule {
    public final int verb;
    public final int anchor;

    public LayoutRule(int verb, int anchor) {
        this.verb = verb;
        this.anchor = anchor;
    }
}
