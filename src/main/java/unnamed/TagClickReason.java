package unnamed;

/**
 * Why a chat tag was clicked; a tag command handler carries it.
 */
public final class TagClickReason {
}
