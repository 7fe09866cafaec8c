package unnamed;

/**
 * Hears of the routes that the user picks. The cast session controller only keeps it.
 */
public final class RouteListener {
}
