package unnamed;

/**
 * An item of an accessibility list.
 */
public interface BuildItem {
}
