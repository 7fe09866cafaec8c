package unnamed;

import android.text.Spanned;

/**
 * Formats texts of the server for views.
 */
public final class TextFormatting {
    private TextFormatting() {
    }

    public static Spanned format(FormattedText text, TextFormatter formatter) {
        return FormattedStrings.toSpanned(text);
    }
}
