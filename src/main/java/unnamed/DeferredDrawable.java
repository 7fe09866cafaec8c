package unnamed;

/**
 * A drawable whose loading is deferred until it is shown.
 */
public interface DeferredDrawable {
}
