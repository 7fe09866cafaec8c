package com.google.android.libraries.youtube.rendering.ui.generatedthumbnails;

import android.support.v7.widget.GridLayoutManager;

/**
 * Lays the generated-thumbnails gallery out in rows of spanCount columns; its margins are the item
 * decoration's.
 */
public final class ThumbnailGalleryLayoutManager extends GridLayoutManager {
    public ThumbnailGalleryLayoutManager(int spanCount, int margin, int itemMargin) {
        super(spanCount);
    }
}
