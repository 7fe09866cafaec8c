package unnamed;

/**
 * A logging token naming a UI element by its id.
 */
public final class VisualElement {
    public final int id;

    VisualElement(int id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof VisualElement && id == ((VisualElement) obj).id;
    }

    @Override
    public final int hashCode() {
        return id;
    }

    @Override
    public final String toString() {
        return "VisualElement{id=" + id + "}";
    }
}
