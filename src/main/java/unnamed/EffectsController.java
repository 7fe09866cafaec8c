package unnamed;

/**
 * The effects put on a Short being made.
 */
public final class EffectsController {
}
