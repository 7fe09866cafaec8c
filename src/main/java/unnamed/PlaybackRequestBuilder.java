package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

/**
 * Builds what a playback starts from.
 */
public final class PlaybackRequestBuilder {
    public Object request;

    public PlaybackStartDescriptor build() {
        return (PlaybackStartDescriptor) request;
    }
}
