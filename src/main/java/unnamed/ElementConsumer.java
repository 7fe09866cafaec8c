package unnamed;

import java.util.function.Consumer;

/** Takes an element (case 15: the text editor of a SegmentActionProvider edits it). */
public final class ElementConsumer implements Consumer {
    private final Object target;

    public ElementConsumer(Object target, int index) {
        if (index != 15) {
            throw new IllegalStateException("No case " + index);
        }
        this.target = target;
    }

    @Override
    public void accept(Object element) {
        ((TextEditorController) ((LazyProvider) ((SegmentActionProvider) target).replaceElement).get()).editText((ProjectElement) element);
    }
}
