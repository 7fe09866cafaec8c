// Stand-in for the live-streaming backend: it keeps the streams it is sent (by video id: their
// metadata and thumbnail, merged as updates come) and which of them were abandoned, and answers
// loads, deletes, updates and metadata requests on the main thread; the metadata of a stream goes
// to its listener, if it has one, with a new session for it. It also keeps the schedule screen (the user's
// scheduled events) that it is sent for each filter, and fails a request for a filter it has none of.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class StreamRequester {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, MetadataUpdate> streams = new HashMap<>();
    private final Set<String> abandoned = new HashSet<>();
    private final Map<FilterTypes, ScheduleScreenRenderer> schedules = new HashMap<>();
    private int sessions;
    /** Told the metadata of each stream asked for. */
    public StreamEventListener listener;

    /** The stream as the backend keeps it, or null. */
    public MetadataUpdate stream(String videoId) {
        return streams.get(videoId);
    }

    public boolean isAbandoned(String videoId) {
        return abandoned.contains(videoId);
    }

    /** Keeps the stream, or merges the update into the one of its video id. */
    public TracedFuture apply(MetadataUpdate update) {
        MetadataUpdate kept = streams.get(update.videoId);
        GeneratedMessageLite.Builder merged = MetadataUpdate.DEFAULT_INSTANCE.createBuilder(kept == null ? update : kept);
        if (kept != null) {
            merged.mergeFrom(update);
        }
        streams.put(update.videoId, (MetadataUpdate) merged.build());
        return answer(update.videoId);
    }

    /** The stream, or null when there is none of the video id. */
    public TracedFuture load(String videoId) {
        return answer(streams.get(videoId));
    }

    /** Whether there was a stream to delete. */
    public TracedFuture delete(String videoId) {
        return answer(streams.remove(videoId) != null);
    }

    public void abandon(String videoId) {
        abandoned.add(videoId);
    }

    /** Sends the stream's metadata to the listener; fails when there is no such stream. */
    public TracedFuture requestMetadata(String videoId) {
        MetadataUpdate stream = streams.get(videoId);
        if (stream == null) {
            return TracedFuture.failed(new IllegalArgumentException("No stream " + videoId));
        }
        SessionInfo session = new SessionInfo(videoId + "/" + ++sessions, UUID.randomUUID().toString());
        main.post(() -> {
            if (listener != null) {
                listener.onMetadataUpdated(stream, session);
            }
        });
        return answer(videoId);
    }

    private TracedFuture answer(Object value) {
        TracedFuture future = new TracedFuture();
        main.post(() -> future.set(value));
        return future;
    }

    public synchronized void putSchedule(FilterTypes filter, ScheduleScreenRenderer schedule) {
        schedules.put(filter, schedule);
    }

    public TracedFuture getScheduleScreen(FilterTypes filter) {
        ScheduleScreenRenderer schedule;
        synchronized (this) {
            schedule = schedules.get(filter);
        }
        TracedFuture answer = new TracedFuture();
        main.post(() -> {
            if (schedule == null) {
                answer.setException(new IOException("No schedule for " + filter));
            } else {
                answer.set(schedule);
            }
        });
        return answer;
    }
}
