package unnamed;

/**
 * What requests are made with: the client's info and its logger.
 */
public final class ClientContext {
    public final LazyProvider clientInfoProvider;
    public final ChatLogger c;

    public ClientContext(LazyProvider clientInfoProvider, ChatLogger logger) {
        this.clientInfoProvider = clientInfoProvider;
        this.c = logger;
    }
}
