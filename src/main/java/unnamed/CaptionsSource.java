package unnamed;

/**
 * The player's captions, which the volume controller only takes.
 */
public final class CaptionsSource {
}
