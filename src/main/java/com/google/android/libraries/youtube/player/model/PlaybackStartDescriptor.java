package com.google.android.libraries.youtube.player.model;

/**
 * What a playback starts from: the video, its playlist and index, and the time to start at.
 */
public final class PlaybackStartDescriptor {
    public final String videoId;
    public final String playlistId;
    public final int index;
    public final float startSeconds;

    public PlaybackStartDescriptor(String videoId, String playlistId, int index, float startSeconds) {
        this.videoId = videoId;
        this.playlistId = playlistId;
        this.index = index;
        this.startSeconds = startSeconds;
    }
}
