package unnamed;

/**
 * What a screen shows before its content; the co-stream end screen has none.
 */
public final class StubRenderer {
}
