package unnamed;

/** Told when the editor's playback changes (plays, pauses, moves). */
public interface EditorListener {
    void onPlaybackChanged(TimelineEditor editor);
}
