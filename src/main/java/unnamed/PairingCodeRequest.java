package unnamed;

/**
 * Asks the lounge server to pair with the screen that shows this code.
 */
public final class PairingCodeRequest {
    public final String code;

    public PairingCodeRequest(String code) {
        this.code = code;
    }
}
