package unnamed;

/**
 * Told when a live chat shows or hides.
 */
public interface ChatListener {
    void onChatVisibilityChanged(boolean visible);
}
