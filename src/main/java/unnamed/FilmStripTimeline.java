package unnamed;

import android.net.Uri;

/**
 * The storyboard of a video: count frames, one every intervalMs over the video's durationMs, at
 * the address given, where "$M" stands for the frame's chunk.
 */
public final class FilmStripTimeline {
    public final String url;
    public final long durationMs;
    private final long intervalMs;
    private final int count;

    public FilmStripTimeline(String url, long durationMs, long intervalMs, int count) {
        this.url = url;
        this.durationMs = durationMs;
        this.intervalMs = intervalMs;
        this.count = count;
    }

    public long getIntervalMs() {
        return intervalMs;
    }

    public int getCount() {
        return count;
    }

    /** The address of the frame at the index of the chunk. */
    Uri frameUri(int chunk, int index) {
        return Uri.parse(url.replace("$M", String.valueOf(chunk)) + "#" + index);
    }
}
