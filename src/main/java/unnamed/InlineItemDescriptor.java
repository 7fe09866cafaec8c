package unnamed;

/**
 * What describes an inline item to the feed; the items here give none.
 */
public interface InlineItemDescriptor {
}
