package unnamed;

import android.text.Spanned;

/** A download quality as the offline screen lists it: its type, title and subtitle (the size). */
public final class FormatItem {
    public final FormatType formatType;
    public final Spanned title;
    public final CharSequence subtitle;

    public FormatItem(FormatType formatType, Spanned title, CharSequence subtitle) {
        this.formatType = formatType;
        this.title = title;
        this.subtitle = subtitle;
    }
}
