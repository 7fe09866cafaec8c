/*
 * Stacks three children in one frame: a centred spinner, a scroll view around a vertical list, and
 * a centred empty-state text. Only one of them shows at a time. Callers fill the list from
 * getContentView, then call showContent or showEmpty, and a new frame starts on the spinner.
 */
package com.google.android.libraries.youtube.rendering.ui.widget.loadingframe;

import anddea.youtube.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * A frame that shows a spinner while its content loads, then the content, or its empty state when
 * there is none.
 */
public class LoadingFrameLayout extends FrameLayout {
    private final ProgressBar loadingView;
    private final ScrollView contentScroller;
    private final LinearLayout contentView;
    private final TextView emptyView;

    public LoadingFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadingView = new ProgressBar(context);
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        contentScroller = new ScrollView(context);
        contentView = new LinearLayout(context);
        contentView.setOrientation(LinearLayout.VERTICAL);
        // Content goes into this inner list rather than the frame, so it scrolls as one.
        contentScroller.addView(contentView);
        addView(contentScroller);
        emptyView = new TextView(context);
        emptyView.setText(R.string.loading_frame_empty);
        addView(emptyView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Hides the content and empty views at once, since all three children were added visible.
        showLoading();
    }

    public LinearLayout getContentView() {
        return contentView;
    }

    public View getEmptyView() {
        return emptyView;
    }

    public void showLoading() {
        show(loadingView);
    }

    public void showContent() {
        show(contentScroller);
    }

    public void showEmpty() {
        show(emptyView);
    }

    /**
     * Sets all three visibilities on each call, so a switch never leaves two children showing, and
     * GONE drops hidden children from layout.
     */
    private void show(View shown) {
        loadingView.setVisibility(shown == loadingView ? VISIBLE : GONE);
        contentScroller.setVisibility(shown == contentScroller ? VISIBLE : GONE);
        emptyView.setVisibility(shown == emptyView ? VISIBLE : GONE);
    }
}
