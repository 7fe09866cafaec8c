package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Optional;

/**
 * The project being edited: its state, the history of its changes (undo and redo) and the ids
 * that new segments and elements take. Each change is told to changes.
 */
public final class EditingProject {
    private ViewModelSource state;
    private final Deque<ViewModelSource> undoStack = new ArrayDeque<>();
    private final Deque<ViewModelSource> redoStack = new ArrayDeque<>();
    private long lastId;
    /** Holds the state, and tells each new one. */
    public final ItemSource changes = new ItemSource();

    public EditingProject(ViewModelSource state) {
        this.state = state;
        for (Object s : state.segments) {
            lastId = Math.max(lastId, ((TimelineSegment) s).id);
        }
        for (Object e : state.elements) {
            lastId = Math.max(lastId, ((ProjectElement) e).id);
        }
        changes.set(state);
    }

    public ViewModelSource getState() {
        return state;
    }

    public Optional getSegment(long id) {
        return Optional.ofNullable(state.segment(id));
    }

    public long nextId() {
        return ++lastId;
    }

    /** Applies the change, which can be undone, then runs onApplied if given. */
    public void apply(ProjectCommand command, Runnable onApplied) {
        undoStack.push(state);
        redoStack.clear();
        set(command.applyTo(state));
        if (onApplied != null) {
            onApplied.run();
        }
    }

    public boolean canUndo() {
        return !undoStack.isEmpty();
    }

    public boolean canRedo() {
        return !redoStack.isEmpty();
    }

    public void undo() {
        if (canUndo()) {
            redoStack.push(state);
            set(undoStack.pop());
        }
    }

    public void redo() {
        if (canRedo()) {
            undoStack.push(state);
            set(redoStack.pop());
        }
    }

    private void set(ViewModelSource newState) {
        state = newState;
        changes.set(newState);
    }
}
