package unnamed;

/**
 * The name of the pairing code.
 */
public final class PairingConstants {
    public static final String NAME = "PairingConstants";

    private PairingConstants() {
    }
}
