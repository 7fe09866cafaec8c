package unnamed;

import android.content.Context;

/** Makes the creation icon tinted for a dark background (SwitchingValueSupplier 0). */
public final class TintedIconFactory {
    public final DrawableLoader drawableLoader;
    public final Context context;

    public TintedIconFactory(DrawableLoader drawableLoader, Context context) {
        this.drawableLoader = drawableLoader;
        this.context = context;
    }
}
