package unnamed;

/** What an editor repository is asked to load, by kind. */
public final class RequestSpec {
    public final int kind;

    public RequestSpec(int kind) {
        this.kind = kind;
    }
}
