package unnamed;

/**
 * The controls' config, which the presenter only takes.
 */
public final class ControlsConfigSource {
}
