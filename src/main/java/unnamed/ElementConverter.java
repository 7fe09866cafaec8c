package unnamed;

/**
 * Turns items into logging elements; the who's-watching presenters only keep it.
 */
public final class ElementConverter {
}
