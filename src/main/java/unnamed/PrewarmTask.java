package unnamed;

/**
 * A prewarm of the player pool, which gives its player type once it ends.
 */
public final class PrewarmTask {
    final EventSubject completion = new EventSubject();

    public EventStream toCompletion() {
        return completion.asStream();
    }
}
