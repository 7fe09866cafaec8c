package unnamed;

/**
 * The state of one bind of an item; the who's-watching presenters bind without one.
 */
public final class ItemState {
}
