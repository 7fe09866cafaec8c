package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

/**
 * Turns formatted text into text for views, and strings into formatted text.
 */
public final class FormattedStrings {
    private FormattedStrings() {
    }

    /** Null for no text. */
    public static Spanned toSpanned(FormattedText text) {
        if (text == null) {
            return null;
        }
        SpannableStringBuilder spanned = new SpannableStringBuilder();
        for (Object run : text.runs) {
            spanned.append((String) run);
        }
        return spanned;
    }

    /** One run per string. */
    public static FormattedText fromStrings(String... runs) {
        FormattedText.Builder builder = FormattedText.DEFAULT_INSTANCE.createBuilder();
        for (String run : runs) {
            builder.addRun(run);
        }
        return builder.build();
    }
}
