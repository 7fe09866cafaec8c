/*
 * Wires the undo and redo buttons to an editing project. A single ItemTracker watches the
 * project's changes, and each change enables each button by whether the project can undo or redo.
 * buttons must be set before startObserving attaches the click handlers. detach stops observing
 * and drops the buttons.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/** The undo and redo buttons: they undo and redo the project's changes, each enabled while there is one to. */
public final class UndoRedoController extends ItemController implements ItemListener {
    public final Context context;
    public UndoRedoButtons buttons;
    private final EditingProject project;
    private final List items;

    public UndoRedoController(LifecycleOwner owner, Context context, EditingProject project) {
        super(owner);
        this.context = context;
        this.project = project;
        this.items = List.of(new ItemTracker(project.changes, this));
    }

    @Override
    protected List getItems() {
        return items;
    }

    @Override
    public void startObserving() {
        super.startObserving();
        buttons.undo.setOnClickListener(view -> project.undo());
        buttons.redo.setOnClickListener(view -> project.redo());
    }

    public void detach() {
        stopObserving();
        buttons = null;
    }

    @Override
    public void onItemsChanged(Object item, Object previous) {
        // A change can arrive after detach has cleared buttons, and this check skips it.
        if (buttons != null) {
            buttons.undo.setEnabled(project.canUndo());
            buttons.redo.setEnabled(project.canRedo());
        }
    }
}
