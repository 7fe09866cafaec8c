package unnamed;

/**
 * Handles the items of a live chat action renderer.
 */
public abstract class ChatActionHandler {
    public ChatActionRenderer renderer;

    public abstract void handleItem(ChatItemProto item);
}
