/*
 * Builds and caches the circular background drawable for player buttons, keeping one for centered
 * buttons and one for the rest. The constructor fixes two inputs: whether the compact insets apply
 * and whether the dark circle is used. getBackground picks an inset rectangle from those inputs,
 * wraps the circle in an InsetDrawable and stores it, so later calls return the same instance.
 */
package unnamed;

import anddea.youtube.R;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.util.DisplayMetrics;

public final class PlayerButtonBackgroundProvider {
    /**
     * These values pass through DpConverter.d with the display metrics before use.
     */
    private static final Rect defaultInsets = new Rect(18, 10, 6, 14);
    /**
     * The compact sets replace the defaults when useNewInsets is true.
     */
    private static final Rect compactInsets = new Rect(16, 0, 8, 12);
    private static final Rect defaultBackgroundInsets = new Rect(12, 10, 12, 14);
    private static final Rect compactBackgroundInsets = new Rect(12, 0, 12, 12);
    private final Context context;
    private final boolean darkTheme;
    private final boolean useNewInsets;
    private Drawable cachedDrawable;
    private Drawable cachedCenteredDrawable;

    public PlayerButtonBackgroundProvider(Context context, AdSettings adSettings, ServedExperimentFlags experiments) {
        this.context = context;
        PlayerSettings settings = adSettings.b().p;
        // Missing settings fall back to PlayerSettings.a.
        settings = settings == null ? PlayerSettings.a : settings;
        // Compact insets need both the settings flag dl and experiment 45724241 to be on.
        this.useNewInsets = settings.dl && experiments.isEnabled(45724241L, false);
        this.darkTheme = experiments.dG();
    }

    /**
     * Each cache slot is filled on the first call for its centered value and returned afterwards,
     * so a later change in display metrics does not change the insets.
     */
    public final Drawable getBackground(boolean centered) {
        if (centered) {
            Drawable cached = cachedCenteredDrawable;
            if (cached != null) {
                return cached;
            }
        }

        if (!centered) {
            Drawable cached = cachedDrawable;
            if (cached != null) {
                return cached;
            }
        }

        Context context = this.context;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        boolean newInsets = useNewInsets;
        Rect insets;
        // For example, centered false with useNewInsets false picks defaultInsets (18, 10, 6, 14),
        // while centered true with useNewInsets true picks compactBackgroundInsets (12, 0, 12,
        // 12).
        if (centered) {
            if (newInsets) {
                insets = compactBackgroundInsets;
            } else {
                insets = defaultBackgroundInsets;
            }
        } else if (newInsets) {
            insets = compactInsets;
        } else {
            insets = defaultInsets;
        }

        int backgroundId;
        if (darkTheme) {
            backgroundId = R.drawable.player_button_circle_dark_background;
        } else {
            backgroundId = R.drawable.player_button_circle_background;
        }

        // Each side of the rectangle goes through DpConverter.d with the current display metrics
        // before it becomes the inset of the circle drawable.
        InsetDrawable background = new InsetDrawable(context.getDrawable(backgroundId), DpConverter.d(metrics, insets.left), DpConverter.d(metrics, insets.top), DpConverter.d(metrics, insets.right), DpConverter.d(metrics, insets.bottom));
        if (centered) {
            cachedCenteredDrawable = background;
            return background;
        } else {
            cachedDrawable = background;
            return background;
        }
    }
}
