/*
 * Maps each app font to the system sans-serif typeface in a bold or normal style, the style each
 * constant was declared with.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The app's fonts, as the machine's sans-serif faces.
 */
public enum YouTubeFont {
    YOUTUBE_SANS_BOLD(Typeface.BOLD),
    YOUTUBE_SANS_SEMIBOLD(Typeface.BOLD),
    ROBOTO_MEDIUM(Typeface.NORMAL);

    private final int style;

    YouTubeFont(int style) {
        this.style = style;
    }

    public Typeface getTypeface(Context context) {
        return Typeface.create(Typeface.SANS_SERIF, style);
    }
}
