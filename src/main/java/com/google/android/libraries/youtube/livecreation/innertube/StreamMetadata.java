package com.google.android.libraries.youtube.livecreation.innertube;

/**
 * The metadata of a stream draft: its title, orientation and whether the user edited it.
 */
public final class StreamMetadata {
    public String title;
    public int orientation;
    public boolean edited;
}
