package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.Patterns;
import android.view.View;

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

    /** As toSpanned, with each run that is a web address made a link that tells the listener. */
    public static Spanned toSpannedWithLinks(FormattedText text, FormattedRunListener listener) {
        if (text == null) {
            return null;
        }
        SpannableStringBuilder spanned = new SpannableStringBuilder();
        for (Object run : text.runs) {
            String url = (String) run;
            spanned.append(url);
            if (Patterns.WEB_URL.matcher(url).matches()) {
                spanned.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        listener.onLinkClicked(url);
                    }
                }, spanned.length() - url.length(), spanned.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spanned;
    }

    /** The text as plain text for accessibility services: its runs one after another. */
    public static CharSequence toAccessibilityText(FormattedText text) {
        return String.join("", text.runs);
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
