package unnamed;

import anddea.youtube.R;

import android.view.View;

import com.google.android.libraries.youtube.livechat.ui.view.LiveChatSwipeableContainerLayout;

/**
 * The controller of a live chat's swipeable panel: the panel's container, under the chat's root,
 * shows while the panel is pulled up (expanded) over the chat.
 */
public abstract class BaseSwipeableController implements SwipeableController {
    private final View rootView;
    public boolean expanded;

    protected BaseSwipeableController(View rootView) {
        this.rootView = rootView;
    }

    public LiveChatSwipeableContainerLayout getSwipeableContainer() {
        return rootView.findViewById(R.id.live_chat_swipeable_container);
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        getSwipeableContainer().setVisibility(expanded ? View.VISIBLE : View.GONE);
    }
}
