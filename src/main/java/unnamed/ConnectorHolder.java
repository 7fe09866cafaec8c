package unnamed;

/**
 * Holds the route connector of the cast session.
 */
public final class ConnectorHolder {
    public final RouteConnector connector;

    public ConnectorHolder(RouteConnector connector) {
        this.connector = connector;
    }
}
