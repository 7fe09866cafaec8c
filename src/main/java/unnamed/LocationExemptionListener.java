package unnamed;

/**
 * Given to the immersive live chat's input panel, which only takes it.
 */
public final class LocationExemptionListener {
}
