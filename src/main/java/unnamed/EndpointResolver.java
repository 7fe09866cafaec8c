package unnamed;

/**
 * Picks the image to show: the override when there is one, else the image itself.
 */
public final class EndpointResolver {

    public Object choose(Endpoint image, Endpoint override) {
        return override == Endpoint.DEFAULT_INSTANCE ? image : override;
    }
}
