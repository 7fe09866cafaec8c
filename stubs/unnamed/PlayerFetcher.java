// Stand-in for the player response service, which is not here: it answers a video id with the
// player response it was given for it, and fails for any other id; it picks streams of a response.
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.HashMap;
import java.util.Map;

public final class PlayerFetcher {
    private final Map<String, PlayerResponseModel> responses = new HashMap<>();

    public synchronized void putResponse(PlayerResponseModel response) {
        responses.put(response.getVideoId(), response);
    }

    public synchronized PlayerResponseModel fetchPlayer(String videoId, FetchReason reason, byte[] params) throws FetchException {
        PlayerResponseModel response = responses.get(videoId);
        if (response == null) {
            throw new FetchException("No player response for " + videoId);
        }
        return response;
    }

    /**
     * The audio stream of the highest bitrate, or the video stream of the highest height from
     * minHeight to maxHeight and the limit; null when there is none.
     */
    public FormatStreamModel selectFormat(int minHeight, int maxHeight, int limit, VideoStreamingData data, boolean audio,
            PlayerConfigModel config) {
        FormatStreamModel best = null;
        for (FormatStreamModel format : data.formats) {
            boolean fits = audio || (format.quality >= minHeight && format.quality <= Math.min(maxHeight, limit));
            if (format.audio == audio && fits && (best == null || format.quality > best.quality)) {
                best = format;
            }
        }
        return best;
    }

    public static boolean isPlayable(PlayerResponseModel model) {
        return model.getPlayabilityStatus() == null || !model.getPlayabilityStatus().isBlocked();
    }

    public static boolean hasStreamingData(PlayerResponseModel model) {
        return model.getStreamingData() != null;
    }

    public static boolean isAudioOnly(int formatId) {
        return formatId == 0;
    }

    public static String getVideoId(PlayerResponseModel model) {
        return model.getVideoId();
    }

    /** The playability status's message; null when there is none. */
    public static String getErrorMessage(PlayerResponseModel model) {
        return model.getPlayabilityStatus() == null ? null : model.getPlayabilityStatus().message;
    }

    /** A playable video that came without streams may come with them on a retry. */
    public static boolean isRetryable(PlayerResponseModel model) {
        return isPlayable(model);
    }
}
