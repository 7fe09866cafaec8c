package unnamed;

/**
 * An event of an accessibility list.
 */
public interface BuildEvent {
}
