package unnamed;

/** The app's performance metrics. */
public final class Metrics {
}
