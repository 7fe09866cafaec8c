package unnamed;

/**
 * A live chat action: its primary (flag 4) and secondary (flag 2) items.
 */
public final class ChatActionRenderer {
    public int bitField0;
    public CommandWrapper primaryItem;
    public CommandWrapper secondaryItem;
}
