package unnamed;

/**
 * An action item: the command that it runs.
 */
public class ActionItem {
    public InnertubeCommand command;
}
