package unnamed;

/**
 * The search filter dialog's title, as a heading for accessibility services.
 */
public final class TitleListener extends HeadingDelegate {
}
