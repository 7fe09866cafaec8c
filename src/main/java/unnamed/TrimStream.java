package unnamed;

import java.util.concurrent.ExecutionException;

/**
 * The history of the full-video preview's trims (a project whose undo and redo are the trims), and
 * the changes of whether anything can be undone or redone. It takes up the state that the screen
 * saved last in the app's store of saved preview states.
 */
public final class TrimStream {
    private final ProtoDataStore store;
    private final EventSubject undoStates = new EventSubject();
    private final EventSubject redoStates = new EventSubject();
    private boolean canUndo;
    private boolean canRedo;
    /** The trims; null until a clip is shown or a state restored. */
    public EditingProject project;

    public TrimStream(ProtoDataStore store) {
        this.store = store;
    }

    public EventStream undoStateChanges() {
        return undoStates;
    }

    public EventStream redoStateChanges() {
        return redoStates;
    }

    /** Reads whether the history can be undone and redone now. */
    public void refreshState() {
        canUndo = project != null && project.canUndo();
        canRedo = project != null && project.canRedo();
    }

    public boolean canUndo() {
        return canUndo;
    }

    public boolean canRedo() {
        return canRedo;
    }

    /** Starts the history from the state saved last, if any. */
    public void restoreState() {
        try {
            Object saved = store.getData().get();
            if (saved instanceof ViewModelSource) {
                project = new EditingProject((ViewModelSource) saved);
            }
        } catch (InterruptedException | ExecutionException e) {
            Logger.e("Restoring the trims failed", e);
        }
    }

    /** Tells whether the history can be undone and redone now. */
    public void emitState() {
        refreshState();
        undoStates.publish(canUndo);
        redoStates.publish(canRedo);
    }
}
