package com.google.android.libraries.youtube.creation.timeline.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.TrackListPresenter;

/** The timeline's view: its track list and what presents it (made once per view). */
public class TimelineView extends FrameLayout {
    public TrackListPresenter presenter;

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
