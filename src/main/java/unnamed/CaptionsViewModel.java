package unnamed;

import com.google.android.libraries.youtube.creation.editor.captions.models.CaptionsSegment;

/**
 * Edits the captions: each segment whose text changed is told (by its index) to the changes.
 */
public final class CaptionsViewModel {
    private final CaptionsRepository repository;
    private final EventSubject changes = new EventSubject();

    public CaptionsViewModel(CaptionsRepository repository) {
        this.repository = repository;
    }

    public EventStream changes() {
        return changes;
    }

    /** Gives the segment at the index the text, keeping its times. */
    public void setText(int index, String text) {
        CaptionsSegment old = repository.segments.get(index);
        repository.segments.set(index, new CaptionsSegment(text, old.startMs, old.endMs));
        changes.publish(index);
    }
}
