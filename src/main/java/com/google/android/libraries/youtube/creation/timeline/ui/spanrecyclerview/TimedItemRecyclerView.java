package com.google.android.libraries.youtube.creation.timeline.ui.spanrecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/** A list of items laid out in time (segments of a track, or the sequencer's clips). */
public class TimedItemRecyclerView extends RecyclerView {
    public TimedItemRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
