package unnamed;

/** Hands a screen's part the component it is made from. */
public final class ComponentProvider {
    public final Object component;

    public ComponentProvider(Object component) {
        this.component = component;
    }
}
