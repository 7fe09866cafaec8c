package unnamed;

/**
 * What the app tells servers about itself; the voice language row only keeps it.
 */
public final class ClientInfo {
}
