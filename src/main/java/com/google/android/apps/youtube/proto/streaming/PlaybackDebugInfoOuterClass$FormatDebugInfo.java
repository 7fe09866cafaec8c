package com.google.android.apps.youtube.proto.streaming;

/**
 * Debug info of a stream format, under the format's key.
 */
public final class PlaybackDebugInfoOuterClass$FormatDebugInfo {
    public String formatKey = "";
}
