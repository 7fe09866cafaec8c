package unnamed;

import android.content.SharedPreferences;

import com.google.android.libraries.youtube.livecreation.controller.StreamConfig;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Keeps the stream draft, its timestamp and the progress of its setup and schedule in the shared
 * preferences, and asks the streaming backend for the stored stream's metadata.
 */
public final class StreamStore {
    static final String CONFIG_KEY = "SHARED_PREF_STREAM_CONFIG_KEY";
    static final String TIMESTAMP_KEY = "SHARED_PREF_LS_TIMESTAMP_KEY";
    static final String SETUP_PROGRESS_KEY = "SHARED_PREF_SETUP_PROGRESS_KEY";
    static final String SCHEDULE_PROGRESS_KEY = "SHARED_PREF_SCHEDULE_PROGRESS_KEY";

    private final SharedPreferences prefs;
    private final StreamRequester streamRequester;

    public StreamStore(SharedPreferences prefs, StreamRequester streamRequester) {
        this.prefs = prefs;
        this.streamRequester = streamRequester;
    }

    public ListenableFuture saveStreamConfig(String serialized) {
        prefs.edit().putString(CONFIG_KEY, serialized).apply();
        return TracedFuture.completed(null);
    }

    public ListenableFuture saveTimestamp(long timestamp) {
        prefs.edit().putLong(TIMESTAMP_KEY, timestamp).apply();
        return TracedFuture.completed(null);
    }

    public void resetSetupProgress() {
        prefs.edit().remove(SETUP_PROGRESS_KEY).apply();
    }

    public void resetScheduleProgress() {
        prefs.edit().remove(SCHEDULE_PROGRESS_KEY).apply();
    }

    /** Asks for the metadata of the stored draft's stream, which comes to the backend's listener. */
    public ListenableFuture loadMetadata() {
        String stored = prefs.getString(CONFIG_KEY, "");
        String videoId = stored.isEmpty() ? null : StreamConfig.parse(stored).videoId;
        if (videoId == null) {
            return TracedFuture.failed(new IllegalStateException("No stored stream"));
        }
        return streamRequester.requestMetadata(videoId);
    }
}
