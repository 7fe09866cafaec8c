package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;

import com.google.protobuf.ByteString;

/**
 * Hosts the content view of a list item. A selectable host gives the content the theme's pressed and
 * selected look. Presenting a bind logs the content as attached under the bind's tracking params.
 */
public final class ListItemHost {
    private final Context context;
    private final boolean selectable;
    View contentView;
    /** The bind presented last. */
    PresentContext state;

    public ListItemHost(Context context, View contentView, boolean selectable) {
        this.context = context;
        this.selectable = selectable;
        this.contentView = contentView;
    }

    public void setContentView(View view) {
        contentView = view;
        if (selectable) {
            TypedArray values = context.obtainStyledAttributes(new int[] {android.R.attr.selectableItemBackground});
            view.setForeground(values.getDrawable(0));
            values.recycle();
        }
    }

    public void present(PresentContext state) {
        this.state = state;
        state.interactionLogger.logAttached(new VisualElement(ByteString.copyFrom(state.trackingParams)));
    }
}
