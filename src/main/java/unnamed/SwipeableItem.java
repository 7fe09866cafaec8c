package unnamed;

import com.google.android.libraries.youtube.common.ui.swipelayout.SwipeLayout;

/**
 * A row with swipe actions: its swipe layout and its tracking data.
 */
public interface SwipeableItem {
    SwipeLayout getSwipeLayout();

    TrackingData getTrackingParams();
}
