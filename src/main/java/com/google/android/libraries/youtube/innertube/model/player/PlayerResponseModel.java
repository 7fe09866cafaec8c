package com.google.android.libraries.youtube.innertube.model.player;

import java.util.Optional;

import unnamed.PlayerResponseProto;
import unnamed.TrackingInfo;

/**
 * The player response of a video, as the app reads it: its title, and what the server sent for it
 * (its proto).
 */
public class PlayerResponseModel {
    private final String title;
    private final PlayerResponseProto proto;

    public PlayerResponseModel(String title) {
        this(title, new PlayerResponseProto());
    }

    public PlayerResponseModel(String title, PlayerResponseProto proto) {
        this.title = title;
        this.proto = proto;
    }

    /** The video's title. */
    public String K() {
        return title;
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
}
