package unnamed;

import android.content.Context;

/**
 * The bundled texts of list footers.
 */
public final class FooterTexts {
    private FooterTexts() {
    }

    public static CharSequence fromResource(Context context, int resId) {
        return context.getText(resId);
    }
}
