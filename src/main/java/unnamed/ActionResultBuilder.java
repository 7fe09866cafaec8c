package unnamed;

/** Builds an offline action result of a kind with an error code. */
public final class ActionResultBuilder {
    private final OfflineActionResult kind;
    public int errorCode;

    public ActionResultBuilder(OfflineActionResult kind) {
        this.kind = kind;
    }

    public OfflineActionResult build() {
        return new OfflineActionResult(kind.kind, errorCode);
    }
}
