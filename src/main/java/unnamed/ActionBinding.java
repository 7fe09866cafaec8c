package unnamed;

/** The handler of an action and the context it is handed. */
public final class ActionBinding {
    public final Object context;
    public final EditorActionHandler handler;

    public ActionBinding(Object context, EditorActionHandler handler) {
        this.context = context;
        this.handler = handler;
    }
}
