package com.google.android.libraries.youtube.creation.editor.captions.models;

/**
 * A caption of the video edited: its text, shown from startMs to endMs.
 */
public final class CaptionsSegment {
    public final String text;
    public final long startMs;
    public final long endMs;

    public CaptionsSegment(String text, long startMs, long endMs) {
        this.text = text;
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
