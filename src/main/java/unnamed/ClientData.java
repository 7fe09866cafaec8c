package unnamed;

/**
 * Client data sent with a continuation request; DEFAULT carries none.
 */
public final class ClientData {
    public static final ClientData DEFAULT = new ClientData();
}
