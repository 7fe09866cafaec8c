/*
 * Looks up a colour state list by resource id through the given context.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

/**
 * Colour resources.
 */
public final class ColorResources {
    private ColorResources() {
    }

    public static ColorStateList getColorStateList(Context context, int id) {
        return context.getColorStateList(id);
    }
}
