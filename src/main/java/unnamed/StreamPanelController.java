package unnamed;

/**
 * A panel of the stream screens, with a close and an action; the live creation screens make it.
 */
public abstract class StreamPanelController {
    public StreamPanelListener listener;

    public abstract void logClose();

    public abstract void hide();

    public abstract void release();

    public abstract void logAction();
}
