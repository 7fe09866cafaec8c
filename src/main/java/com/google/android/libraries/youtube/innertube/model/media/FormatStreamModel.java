package com.google.android.libraries.youtube.innertube.model.media;

/**
 * One stream of a video as the server offers it: its format id and tag, its size in bytes, whether
 * it is audio, and its quality (a video's height, an audio stream's bitrate in kbps).
 */
public final class FormatStreamModel {
    private final int formatId;
    private final String formatTag;
    private final long size;
    public final boolean audio;
    public final int quality;

    public FormatStreamModel(int formatId, String formatTag, long size, boolean audio, int quality) {
        this.formatId = formatId;
        this.formatTag = formatTag;
        this.size = size;
        this.audio = audio;
        this.quality = quality;
    }

    public int getFormatId() {
        return formatId;
    }

    public String getFormatTag() {
        return formatTag;
    }

    public long getSize() {
        return size;
    }
}
