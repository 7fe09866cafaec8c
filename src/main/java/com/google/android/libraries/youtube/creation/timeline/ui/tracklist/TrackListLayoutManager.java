package com.google.android.libraries.youtube.creation.timeline.ui.tracklist;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import unnamed.TimelineTrackConfig;

/** Lays the tracks out one under the other. */
public class TrackListLayoutManager extends LinearLayoutManager {
    public TrackListLayoutManager(Context context, TimelineTrackConfig config) {
        super(context);
    }
}
