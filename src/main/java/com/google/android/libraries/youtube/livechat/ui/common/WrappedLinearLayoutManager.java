package com.google.android.libraries.youtube.livechat.ui.common;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * The layout manager of a live chat feed.
 */
public final class WrappedLinearLayoutManager extends LinearLayoutManager {
    public WrappedLinearLayoutManager(Context context) {
        super(context);
    }
}
