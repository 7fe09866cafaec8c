package com.google.android.libraries.youtube.innertube.model.player;

/**
 * The player response of a video, as the app reads it.
 */
public class PlayerResponseModel {
    private final String title;

    public PlayerResponseModel(String title) {
        this.title = title;
    }

    /** The video's title. */
    public String K() {
        return title;
    }
}
