package unnamed;

import anddea.youtube.R;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.view.Gravity;
import android.view.View;

/**
 * Holds a presenter's content view, which is the view that goes into the list, and gives it the
 * present context's background colour and separator: a line at its bottom (or at its top when the
 * context's gravity override is Gravity.TOP), or none in separator mode 2.
 */
public final class DefaultContentViewHolder implements ContentViewHolder {
    private final Context context;
    public View view;

    public DefaultContentViewHolder(Context context) {
        this.context = context;
    }

    public void setContentView(View view) {
        this.view = view;
    }

    @Override
    public void applyContext(PresentContext presentContext) {
        Object color = presentContext.get(PresentContextStyles.BACKGROUND_COLOR);
        view.setBackgroundColor(color == null ? 0 : (Integer) color);
        Object mode = presentContext.get(PresentContextStyles.SEPARATOR_MODE);
        if (mode != null && (Integer) mode == PresentContextStyles.SEPARATOR_NONE) {
            view.setForeground(null);
            return;
        }
        ShapeDrawable line = new ShapeDrawable();
        line.setIntrinsicHeight(context.getResources().getDimensionPixelSize(R.dimen.list_separator_height));
        line.getPaint().setColor(context.getColor(R.color.list_separator));
        view.setForeground(line);
        Object gravity = presentContext.get(PresentContextStyles.SEPARATOR_GRAVITY);
        int vertical = gravity != null && (Integer) gravity == Gravity.TOP ? Gravity.TOP : Gravity.BOTTOM;
        view.setForegroundGravity(vertical | Gravity.FILL_HORIZONTAL);
    }
}
