package unnamed;

/**
 * What an item is unbound in; the who's-watching presenters unbind without it.
 */
public final class ItemUnbindContext {
}
