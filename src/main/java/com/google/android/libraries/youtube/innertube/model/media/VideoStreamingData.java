package com.google.android.libraries.youtube.innertube.model.media;

import java.util.List;

/** The streams that a player response offers. */
public final class VideoStreamingData {
    public final List<FormatStreamModel> formats;

    public VideoStreamingData(List<FormatStreamModel> formats) {
        this.formats = formats;
    }
}
