package unnamed;

/**
 * How the app formats texts of the server, given to those that format them; it also formats them
 * itself: plain, or with its web addresses as links that the handler opens.
 */
public final class TextFormatter {

    public static CharSequence format(FormattedText text) {
        return FormattedStrings.toSpanned(text);
    }

    public static CharSequence formatClickable(FormattedText text, TextLinkHandler linkHandler, IconLoader iconLoader) {
        return FormattedStrings.toSpannedWithLinks(text, new FormattedRunListener(linkHandler, 1));
    }
}
