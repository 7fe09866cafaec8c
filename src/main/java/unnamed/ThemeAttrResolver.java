package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import java.util.Optional;
import java.util.function.Consumer;

/**
 * Reads values of theme attributes.
 */
public final class ThemeAttrResolver {
    private ThemeAttrResolver() {
    }

    /** The colour that the context's theme gives the attribute, or 0 when it gives none. */
    public static int resolveColor(Context context, int attr) {
        TypedArray values = context.obtainStyledAttributes(new int[] {attr});
        try {
            return values.getColor(0, 0);
        } finally {
            values.recycle();
        }
    }

    /** The colour that the context's theme gives the attribute, or empty when it gives none. */
    public static Optional<Integer> resolveOptionalColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return Optional.of(value.data);
        }
        return Optional.empty();
    }

    /** The colour list that the context's theme gives the attribute, or null when it gives none. */
    public static ColorStateList resolveColorStateList(Context context, int attr) {
        TypedArray values = context.obtainStyledAttributes(new int[] {attr});
        try {
            return values.getColorStateList(0);
        } finally {
            values.recycle();
        }
    }

    /** The drawable that the context's theme gives the attribute, or null when it gives none. */
    public static android.graphics.drawable.Drawable resolveDrawable(Context context, int attr) {
        TypedArray values = context.obtainStyledAttributes(new int[] {attr});
        try {
            return values.getDrawable(0);
        } finally {
            values.recycle();
        }
    }

    /** Changes the view's layout params, which must be of the given type, and sets them again. */
    public static <T extends ViewGroup.LayoutParams> void updateLayoutParams(View view, Consumer<? super T> update, Class<T> type) {
        T params = type.cast(view.getLayoutParams());
        update.accept(params);
        view.setLayoutParams(params);
    }

    // The short-video camera.
    /** The loader's drawable of the icon, tinted with the theme's colour of the attribute; null when it has none. */
    public static android.graphics.drawable.Drawable getIcon(Context context, VectorIcon icon, int attr, DrawableLoader loader) {
        android.graphics.drawable.Drawable drawable = loader.getDrawable(context, icon);
        if (drawable != null) {
            drawable = drawable.mutate();
            drawable.setTint(resolveColor(context, attr));
        }
        return drawable;
    }
}
