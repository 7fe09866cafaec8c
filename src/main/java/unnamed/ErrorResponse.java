package unnamed;

/**
 * The error that the server answers a request with: its message (has-bit 64).
 */
public class ErrorResponse {
    public int presenceBits;
    public FormattedText message;
}
