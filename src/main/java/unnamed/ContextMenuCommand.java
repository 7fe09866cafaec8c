package unnamed;

/**
 * The kind of command that opens a chat item's context menu; the menu sheet registers it.
 */
public final class ContextMenuCommand {
}
