package com.google.android.libraries.youtube.creation.timeline.ui.spanrecyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/** Lays a track's spans out in a row, in time order. */
public class SpanLayoutManager extends LinearLayoutManager {
    public SpanLayoutManager(Context context) {
        super(HORIZONTAL);
    }
}
