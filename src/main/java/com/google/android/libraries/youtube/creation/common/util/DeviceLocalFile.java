package com.google.android.libraries.youtube.creation.common.util;

import android.net.Uri;

/**
 * A photo or video on the device: its content uri, whether it is a video, its length and album.
 */
public final class DeviceLocalFile {
    public final Uri uri;
    public final boolean isVideo;
    public final long durationMs;
    public final String album;

    public DeviceLocalFile(Uri uri, boolean isVideo, long durationMs, String album) {
        this.uri = uri;
        this.isVideo = isVideo;
        this.durationMs = durationMs;
        this.album = album;
    }
}
