package unnamed;

/**
 * A trace that screens' sections belong to, by its name; a child screen takes its parent's.
 */
public final class TraceContext {
    public final String name;

    public TraceContext(String name) {
        this.name = name;
    }
}
