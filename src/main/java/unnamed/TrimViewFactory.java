package unnamed;

/**
 * Makes the views of a clip's trim.
 */
public final class TrimViewFactory {
}
