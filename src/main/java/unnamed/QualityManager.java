package unnamed;

/**
 * The inline player's quality choice, which an inline feed item's controller only takes.
 */
public final class QualityManager {
}
