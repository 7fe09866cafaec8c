package unnamed;

/**
 * Who a stream is for.
 */
public final class AudienceSettings {
}
