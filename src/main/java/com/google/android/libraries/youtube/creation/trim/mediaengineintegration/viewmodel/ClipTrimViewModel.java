package com.google.android.libraries.youtube.creation.trim.mediaengineintegration.viewmodel;

import java.time.Duration;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import unnamed.DisposableBag;
import unnamed.EditingProject;
import unnamed.EditorCoordinator;
import unnamed.TimelineSegment;
import unnamed.TrimStream;
import unnamed.ViewModelSource;

/**
 * The trim of the clip being previewed: the part of it kept, as the one segment of a project whose
 * history (in the trim history given) undoes and redoes each trim. Each change is told to the
 * clip's edit controller. Bound to the trim stream, it follows whether there is anything to undo
 * and to redo (canUndo, canRedo), on its own scheduler.
 */
public final class ClipTrimViewModel {
    static final long SEGMENT_ID = 1;

    public final Executor scheduler;
    public TrimStream trimStream;
    public DisposableBag subscriptions;
    public boolean canUndo;
    public boolean canRedo;
    private final EditorCoordinator editor;
    private final TrimStream history;
    private Object clip;

    public ClipTrimViewModel(Executor scheduler, EditorCoordinator editor, TrimStream history) {
        this.scheduler = scheduler;
        this.editor = editor;
        this.history = history;
    }

    /**
     * Takes the clip of the length given, trimmed to the whole of it unless the history holds a
     * trim of a clip of that length (one restored); whether it was another clip than the one held.
     */
    public boolean load(Object clip, Duration length) {
        if (clip == this.clip) {
            return false;
        }
        this.clip = clip;
        if (history.project == null || !length.equals(segment().totalDuration)) {
            history.project = new EditingProject(new ViewModelSource(
                    List.of(TimelineSegment.create(SEGMENT_ID, null, length, length, Duration.ZERO, length, Set.of(), null)),
                    List.of(), false));
        }
        history.emitState();
        return true;
    }

    /** The part of the clip kept. */
    public TimelineSegment segment() {
        return history.project.getState().segment(SEGMENT_ID);
    }

    /** Keeps the part of the clip from start to end, which can be undone. */
    public void trim(Duration start, Duration end) {
        history.project.apply(state -> state.replace(SEGMENT_ID,
                List.of(segment().withSpan(SEGMENT_ID, start, end.minus(start))), state.elements), null);
        changed();
    }

    public void undo() {
        history.project.undo();
        changed();
    }

    public void redo() {
        history.project.redo();
        changed();
    }

    /** The state to save: the project of the trim. */
    public ViewModelSource getSavedState() {
        return history.project.getState();
    }

    private void changed() {
        history.emitState();
        editor.edited(clip, getSavedState());
    }
}
