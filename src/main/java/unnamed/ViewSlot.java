package unnamed;

import anddea.youtube.R;

import android.view.View;

/**
 * The place of an item's view in its list: the view that stands for the item (which its content
 * binder makes tappable), tied on each bind to the tracking data of the list.
 */
public final class ViewSlot {
    public View view;

    public void setView(View view) {
        this.view = view;
    }

    public void bind(PresentContext bindContext) {
        view.setTag(R.id.logging_data, bindContext.trackingParams);
    }
}
