package com.google.android.libraries.youtube.livechat.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The container that a live chat's swipeable panel is pulled up in, over the chat.
 */
public final class LiveChatSwipeableContainerLayout extends FrameLayout {
    public LiveChatSwipeableContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
