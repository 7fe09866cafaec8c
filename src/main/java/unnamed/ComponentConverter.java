package unnamed;

/**
 * Converts an end screen's renderer into the element that draws it, with the element runtime.
 */
public final class ComponentConverter {
    private final ElementResolver resolver = new ElementResolver();

    /** A renderer without an element gives the default (empty) element, as an unset message field reads. */
    public ResolvedElement convert(EndscreenRenderer renderer) {
        return resolver.resolve(renderer.element == null ? ElementRenderer.DEFAULT_INSTANCE : renderer.element);
    }
}
