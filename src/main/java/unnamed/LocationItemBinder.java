package unnamed;

/**
 * Binds a location search item into its row. The row only keeps it.
 */
public interface LocationItemBinder {
}
