package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Turns an ad's styled text into text for views: its simple text when it has one, else its runs one
 * after another, each in its colour when it has one; null for no text.
 */
public final class FormattedTextHelper {
    private FormattedTextHelper() {
    }

    public static Spanned format(StyledText text) {
        if (text == null) {
            return null;
        }
        SpannableStringBuilder spanned = new SpannableStringBuilder();
        if ((text.bitField0 & 1) != 0) {
            return spanned.append(text.simpleText);
        }
        for (Object each : text.runs) {
            TextRun run = (TextRun) each;
            int start = spanned.length();
            spanned.append(run.text);
            if ((run.bitField0 & 0x100) != 0) {
                spanned.setSpan(new ForegroundColorSpan(run.textColor), start, spanned.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spanned;
    }
}
