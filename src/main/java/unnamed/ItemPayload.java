package unnamed;

/**
 * What an item's event carries.
 */
public interface ItemPayload {
}
