package unnamed;

/**
 * What pairing with a screen produced.
 */
public final class PairingInfo {
}
