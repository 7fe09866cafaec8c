package unnamed;

/** Holds the editor for those who get it later. */
public final class EditorHolder {
    public final TimelineEditor editor;

    public EditorHolder(TimelineEditor editor) {
        this.editor = editor;
    }

    public TimelineEditor getEditor() {
        return editor;
    }
}
