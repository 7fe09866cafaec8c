package unnamed;

/**
 * A search filter group's label, as a heading for accessibility services.
 */
public final class LabelListener extends HeadingDelegate {
}
