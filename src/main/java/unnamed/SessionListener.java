package unnamed;

/**
 * Hears of the app's MDX sessions: one attached to a screen, detached from it, and disposed.
 */
public interface SessionListener {
    void onSessionAttached(MdxSession session);

    void onSessionDetached(MdxSession session);

    void onSessionDisposed(MdxSession session);
}
