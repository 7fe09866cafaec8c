package unnamed;

/**
 * Connects to the cast route that the user picked: it selects the route on the media router. The
 * token store and the latency logger are got from their providers.
 */
public final class RouteConnector {
    public final LazyProvider tokenStoreProvider;
    public final LazyProvider latencyLoggerProvider;
    public final int connectionSource;

    public RouteConnector(LazyProvider tokenStoreProvider, LazyProvider latencyLoggerProvider, int connectionSource) {
        this.tokenStoreProvider = tokenStoreProvider;
        this.latencyLoggerProvider = latencyLoggerProvider;
        this.connectionSource = connectionSource;
    }

    public void onRouteSelected(MdxRoute route) {
        route.routeInfo.select();
    }
}
