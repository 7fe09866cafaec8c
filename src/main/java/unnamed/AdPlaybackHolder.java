package unnamed;

/**
 * The ads of a cast session: the state of their requests and the future of the response loading now.
 */
public abstract class AdPlaybackHolder {
    public Object requestState;
    public Object responseFuture;
}
