package unnamed;

/**
 * The values chosen in a settings dialog.
 */
public class SelectionValues {
}
