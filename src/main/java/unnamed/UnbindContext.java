package unnamed;

/**
 * What a presenter is unbound in; the section headers unbind without it.
 */
public final class UnbindContext {
}
