package unnamed;

/**
 * What the server says of the quality menu: the footer's message (empty for the bundled one) and
 * how long a choice holds (3 for a while, otherwise this video).
 */
public final class QualitySettings {
    public FormattedText footerMessage = FormattedText.DEFAULT_INSTANCE;
    public int durationType;
}
