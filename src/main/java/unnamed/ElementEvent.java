package unnamed;

/** An element of the timeline shown. */
public final class ElementEvent {
    public final VisualElement element;

    public ElementEvent(VisualElement element) {
        this.element = element;
    }
}
