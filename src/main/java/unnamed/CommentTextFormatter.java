package unnamed;

import android.text.Spanned;

/**
 * Turns the formatted texts of the comment section into text for views. The texts here are runs of
 * plain text, with no links for the resolver to run, whether or not they are shown as links.
 */
public final class CommentTextFormatter {
    private CommentTextFormatter() {
    }

    public static Spanned format(FormattedText text, CommandResolver linkResolver, boolean linksAsButtons) {
        return FormattedStrings.toSpanned(text);
    }
}
