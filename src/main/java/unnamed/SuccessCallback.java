package unnamed;

import java.util.function.Consumer;

/**
 * Notes a success, picked by index: 19 the delegated child's last active time was stored; 4 a film
 * strip thumbnail (a Drawable) loaded into its cell (the target).
 */
public final class SuccessCallback implements Consumer {
    private final int index;
    private final Object target;

    public SuccessCallback(int index) {
        this(null, index);
    }

    public SuccessCallback(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void accept(Object result) {
        switch (index) {
            case 19:
                Logger.d("SupervisedAccount", "Stored the delegated child's last active time");
                break;
            case 4:
                ((FilmStripViewHolder) target).thumbnail.setImageDrawable((android.graphics.drawable.Drawable) result);
                break;
            default:
                throw new IllegalStateException("No success callback " + index);
        }
    }
}
