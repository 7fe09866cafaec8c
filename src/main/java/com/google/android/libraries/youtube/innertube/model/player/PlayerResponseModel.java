package com.google.android.libraries.youtube.innertube.model.player;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;

import java.util.Optional;

import unnamed.PlayabilityStatus;
import unnamed.PlayerResponseData;
import unnamed.PlayerResponseProto;
import unnamed.ThumbnailDetails;
import unnamed.TrackingInfo;

/**
 * The player response of a video, as the app reads it: its title, and, as the server sends them,
 * its id, thumbnails, playability status, playback data and the rest (its proto).
 */
public class PlayerResponseModel {
    private final String title;
    private final PlayerResponseProto proto;
    private String videoId = "";
    private ThumbnailDetails thumbnails = ThumbnailDetails.DEFAULT_INSTANCE;
    private PlayabilityStatus playabilityStatus;
    private PlayerResponseData playbackData;

    public PlayerResponseModel(String title) {
        this(title, new PlayerResponseProto());
    }

    public PlayerResponseModel(String title, PlayerResponseProto proto) {
        this.title = title;
        this.proto = proto;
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

    public PlayerResponseProto getProto() {
        return proto;
    }

    /** Whether the inline player offers its seek buttons for the video. */
    public boolean hasSeekControls() {
        return proto.seekControls;
    }

    /** Whether the inline player's overlays stay hidden over the video. */
    public boolean shouldHideOverlay() {
        return proto.hideOverlay;
    }

    public TrackingInfo getTrackingInfo() {
        return proto.trackingInfo;
    }

    /** The video's timeline markers (MarkersPayload), if it has any. */
    public Optional getMarkersPayload() {
        return Optional.ofNullable(proto.markers);
    }

    public String getPrimaryText() {
        return proto.primaryText;
    }

    public String getSecondaryText() {
        return proto.secondaryText;
    }

    public PlayerResponseProto.ScrubbingConfig getScrubbingConfig() {
        return proto.scrubbingConfig;
    }

    /** What the end screen says, such as the next video; null for none. */
    public String getEndscreenData() {
        return proto.endscreenText;
    }

    // The offline download qualities.
    private VideoStreamingData streamingData;
    private final PlayerConfigModel playerConfig = new PlayerConfigModel();

    /** The streams it offers; null when it has none. */
    public VideoStreamingData getStreamingData() {
        return streamingData;
    }

    public void setStreamingData(VideoStreamingData streamingData) {
        this.streamingData = streamingData;
    }

    public PlayerConfigModel getPlayerConfig() {
        return playerConfig;
    }
}
