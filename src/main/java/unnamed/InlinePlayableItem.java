package unnamed;

/**
 * An item of the feed that can play inline.
 */
public interface InlinePlayableItem {
    boolean isSameItem(InlinePlayableItem item);

    InlineItemDescriptor getDescriptor();
}
