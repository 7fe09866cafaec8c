package unnamed;

/**
 * What a live chat presenter runs to dismiss its chat, picked by index: 5 is the chat-off
 * presenter's, which has no chat to dismiss.
 */
public final class DismissAction implements Runnable {
    private final int index;

    public DismissAction(int index) {
        this.index = index;
    }

    @Override
    public void run() {
        switch (index) {
            case 5:
                break;
            default:
                throw new IllegalStateException("No dismiss action " + index);
        }
    }
}
