package unnamed;

/**
 * The app's clip to preview and edit (a recording): the one held now, and each one put in.
 */
public final class ClipRepository {
    private final EventSubject clips = EventSubject.withInitialValue(null);

    public CreationSession getClip() {
        return (CreationSession) clips.getValue();
    }

    public void setClip(CreationSession clip) {
        clips.publish(clip);
    }

    /** The clip now, then each one put in. */
    public EventStream observeClips() {
        return clips;
    }
}
