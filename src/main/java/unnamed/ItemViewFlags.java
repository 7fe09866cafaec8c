package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * The served flags of the app's item views, and how they apply text styles.
 */
public final class ItemViewFlags {
    public final ExperimentFlags flags;

    public ItemViewFlags(ExperimentFlags flags) {
        this.flags = flags;
    }

    /** The flags of a video row's duration badge and offer button. */
    static final long MODERN_DURATION_BADGE = 45390917L;
    static final long MODERN_OFFER_BUTTON = 45390918L;

    public boolean useModernDurationBadge() {
        return flags.isEnabled(MODERN_DURATION_BADGE, false);
    }

    public boolean useModernOfferButton() {
        return flags.isEnabled(MODERN_OFFER_BUTTON, false);
    }

    /** Whether the modern type style is on (the flag that the MDX screens read too). */
    public boolean isModernTypeEnabled() {
        return flags.isEnabled(ViewStateStore.MODERN_TYPE, false);
    }

    /** Size 1 is 12sp, 2 is 14sp and 3 is 16sp; weight 2 is bold. */
    public static void applyTextStyle(TextStyle style, Context context, TextView view) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10 + 2 * style.size);
        view.setTypeface(Typeface.create(Typeface.SANS_SERIF, style.weight >= 2 ? Typeface.BOLD : Typeface.NORMAL));
    }
}
