package com.google.android.libraries.youtube.creation.mediapicker;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import java.util.Optional;

/**
 * The media grid's list: a grid of three columns until its screen gives it its own layout.
 */
public final class MediaGridRecyclerView extends RecyclerView {
    public Object dragHandler;
    public final GestureHelper gestureHelper = new GestureHelper();

    public MediaGridRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(3));
    }

    /** Follows touches over the grid; hands drags to its drag handler. */
    public static final class GestureHelper {
        public Optional dragHandler = Optional.empty();
    }
}
