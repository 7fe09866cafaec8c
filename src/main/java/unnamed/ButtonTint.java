package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;
import android.widget.ImageView;

/**
 * Tints an overlay button: its background (when it has one) with the background colour, its icon
 * with the icon colour.
 */
public final class ButtonTint {
    /** The overlays' layout transitions' easing (fast out, slow in). */
    public static final Interpolator interpolator = new PathInterpolator(0.4f, 0f, 0.2f, 1f);

    private ButtonTint() {
    }

    public static void apply(ImageView button, int backgroundColor, int iconColor, Drawable background) {
        button.setImageTintList(ColorStateList.valueOf(iconColor));
        if (background != null) {
            background.setTint(backgroundColor);
        }
    }
}
