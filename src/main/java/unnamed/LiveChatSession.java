package unnamed;

/**
 * The session of a live chat window: it shows the window over the screen, with the source of the
 * messages it shows, and starts the chat's updates.
 */
public final class LiveChatSession {
    private final LiveChatWindow window;

    public LiveChatSession(LiveChatWindow window) {
        this.window = window;
    }

    /** Adds the window to the window manager; a window that shows already only takes the source. */
    public void show(MessageSource source) {
        window.messageProvider = source;
        if (window.rootView.getParent() == null) {
            window.days.addView(window.rootView, window.layoutParams);
        }
        window.visible = true;
        window.chatManager.startUpdates();
    }
}
