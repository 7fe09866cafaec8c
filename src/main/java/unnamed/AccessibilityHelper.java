package unnamed;

/**
 * An accessibility list: its result value, its events (messages among them), its items, and the
 * pending result that it shares with the other lists of its builder.
 */
public final class AccessibilityHelper {
    public final OptionalValue result;
    public final ImmutableItemList events;
    public final ImmutableItemList items;
    public final PendingResult pendingResult;

    public AccessibilityHelper(OptionalValue result, ImmutableItemList events, ImmutableItemList items, PendingResult pendingResult) {
        this.result = result;
        this.events = events;
        this.items = items;
        this.pendingResult = pendingResult;
    }
}
