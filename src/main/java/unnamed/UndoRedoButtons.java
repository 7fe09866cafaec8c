/*
 * Pairs the undo and redo buttons so a controller can take both at once; both are fixed once
 * built.
 */
package unnamed;

import com.google.android.libraries.youtube.creation.common.ui.CreationButtonView;

/** The undo and redo buttons. */
public final class UndoRedoButtons {
    public final CreationButtonView undo;
    public final CreationButtonView redo;

    public UndoRedoButtons(CreationButtonView undo, CreationButtonView redo) {
        this.undo = undo;
        this.redo = redo;
    }
}
