package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * The drawable of an icon type, tinted with a colour of the theme.
 */
public final class IconDrawables {
    private IconDrawables() {
    }

    public static Drawable create(Context context, IconType type, int colorAttr, IconResolver resolver) {
        return DrawableUtils.applyTint(context, context.getDrawable(resolver.getIconResource(type)),
                ThemeAttrResolver.resolveColor(context, colorAttr));
    }
}
