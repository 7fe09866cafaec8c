package unnamed;

/**
 * The name of the route connector code.
 */
public final class RouteConnectorConstants {
    public static final String NAME = "RouteConnectorConstants";

    private RouteConnectorConstants() {
    }
}
