package unnamed;

/**
 * An element logged inside another.
 */
public final class ElementParams {
    public final VisualElement element;

    public ElementParams(VisualElement element) {
        this.element = element;
    }
}
