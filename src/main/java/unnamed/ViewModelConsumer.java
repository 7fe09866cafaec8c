/*
 * Writes the boolean it is given into the undo or redo flag of a trim view model, with the flag
 * chosen by the index fixed at construction.
 */
package unnamed;

import com.google.android.libraries.youtube.creation.trim.mediaengineintegration.viewmodel.ClipTrimViewModel;

import java.util.function.Consumer;

/**
 * Consumers of the trim view model: whether its trims can be undone (16) and redone (17).
 */
public final class ViewModelConsumer implements Consumer<Object> {
    private final Object target;
    private final int index;

    public ViewModelConsumer(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void accept(Object value) {
        switch (index) {
            case 16:
                ((ClipTrimViewModel) target).canUndo = (Boolean) value;
                return;
            case 17:
                ((ClipTrimViewModel) target).canRedo = (Boolean) value;
                return;
            default:
                throw new IllegalStateException("No consumer " + index);
        }
    }
}
