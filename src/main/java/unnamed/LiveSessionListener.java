package unnamed;

/**
 * Runs the timers of the go-live session.
 */
public interface LiveSessionListener {
    void resumeSession();

    void pauseSession();

    void refreshSession();
}
