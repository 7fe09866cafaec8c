package unnamed;

/** Told each new timeline state: the new one first, then the one before (null at first). */
public interface TimelineStateListener {
    void bindTimeline(Object state, Object previous);
}
