package unnamed;

/**
 * Tells whether a feature is on.
 */
public interface FeatureGate {
    boolean isEnabled();
}
