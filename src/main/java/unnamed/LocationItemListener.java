package unnamed;

/**
 * Hears of the choice of a location search item. The row only keeps it.
 */
public interface LocationItemListener {
}
