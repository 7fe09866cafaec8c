/*
 * Static helper that builds a PlaybackStartDescriptor from a video id, playlist id, index and
 * start time; the private constructor blocks instances.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

/**
 * Makes what a playback starts from.
 */
public final class PlaybackRequestFactory {
    private PlaybackRequestFactory() {
    }

    public static PlaybackStartDescriptor create(String videoId, String playlistId, int index, float startSeconds) {
        return new PlaybackStartDescriptor(videoId, playlistId, index, startSeconds);
    }
}
