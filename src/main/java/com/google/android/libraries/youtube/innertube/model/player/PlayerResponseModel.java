package com.google.android.libraries.youtube.innertube.model.player;

import unnamed.PlayabilityStatus;
import unnamed.PlayerResponseData;
import unnamed.ThumbnailDetails;

/**
 * The player response of a video, as the app reads it: its title, and, as the server sends them,
 * its id, thumbnails, playability status and playback data.
 */
public class PlayerResponseModel {
    private final String title;
    private String videoId = "";
    private ThumbnailDetails thumbnails = ThumbnailDetails.DEFAULT_INSTANCE;
    private PlayabilityStatus playabilityStatus;
    private PlayerResponseData playbackData;

    public PlayerResponseModel(String title) {
        this.title = title;
    }

    public PlayerResponseModel(String videoId, String title, ThumbnailDetails thumbnails, PlayabilityStatus playabilityStatus,
            PlayerResponseData playbackData) {
        this(title);
        this.videoId = videoId;
        this.thumbnails = thumbnails;
        this.playabilityStatus = playabilityStatus;
        this.playbackData = playbackData;
    }

    /** The video's title. */
    public String K() {
        return title;
    }

    public String getVideoId() {
        return videoId;
    }

    public ThumbnailDetails getThumbnailDetails() {
        return thumbnails;
    }

    /** Null when the response has none. */
    public PlayabilityStatus getPlayabilityStatus() {
        return playabilityStatus;
    }

    /** Null when the response has none. */
    public PlayerResponseData getPlaybackData() {
        return playbackData;
    }
}
