package unnamed;

/**
 * Holds what a part of the overlay is made from: a component, or the overlay itself.
 */
public final class ComponentRef {
    public final Object component;

    public ComponentRef(Object component) {
        this.component = component;
    }

    public ComponentRef(Object component, Object unused) {
        this(component);
    }
}
