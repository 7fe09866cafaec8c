package unnamed;

/**
 * A chosen item: its identifier and description.
 */
public class SelectionResult {
    public String identifier;
    public String description;
}
