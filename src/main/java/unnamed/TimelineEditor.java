/*
 * Edits the open project's segments and drives preview playback on an InteractionTracker. The
 * constructor loads the player with the project's length, keeps its duration in step with each
 * project change, and turns every video-state or progress update into an onPlaybackChanged call to
 * the listeners. Length is the latest segment end, which decides whether adding is allowed and
 * sizes the player.
 */
package unnamed;

import android.content.Context;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The editor of the open project: its changes to segments, and its preview playback on the
 * player stand-in (InteractionTracker), told to its listeners.
 */
public final class TimelineEditor {
    /** The longest a short may be; no clip is added past it. */
    static final Duration MAX_LENGTH = Duration.ofSeconds(60);
    public final ProjectProvider projectProvider;
    public final Context context;
    private final InteractionTracker player;
    private final List<EditorListener> listeners = new ArrayList<>();

    public TimelineEditor(ProjectProvider projectProvider, Context context, InteractionTracker player) {
        this.projectProvider = projectProvider;
        this.context = context;
        this.player = player;
        player.load(length().toMillis(), false);
        projectProvider.getProject().changes.add((state, previous) -> player.durationMillis = length().toMillis());
        player.videoStates.subscribe(state -> changed());
        player.progress.subscribe(progress -> changed());
    }

    public void addListener(EditorListener listener) {
        listeners.add(listener);
    }

    public void removeListener(EditorListener listener) {
        listeners.remove(listener);
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public void togglePlayback() {
        if (player.isPlaying()) {
            player.pause();
        } else {
            player.play();
        }
    }

    public Duration position() {
        return Duration.ofMillis(player.positionMillis);
    }

    public void seekTo(Duration time) {
        player.seekTo(time.toMillis());
    }

    /** The end of the last segment. */
    public Duration length() {
        Duration end = Duration.ZERO;
        for (Object s : projectProvider.getProject().getState().segments) {
            // Keeps the largest end rather than the last entry's; with no segments the length is
            // zero. Ends at 20 s and 45 s give 45 s.
            end = end.compareTo(((TimelineSegment) s).end) < 0 ? ((TimelineSegment) s).end : end;
        }
        return end;
    }

    public boolean isAddAllowed() {
        // Strictly below: at exactly 60 s no add is allowed, at 59.9 s one is.
        return length().compareTo(MAX_LENGTH) < 0;
    }

    /** Adds a copy of the last primary clip after it. */
    public void addToTimeline() {
        EditingProject project = projectProvider.getProject();
        TimelineSegment last = null;
        for (Object s : project.getState().segments) {
            TimelineSegment segment = (TimelineSegment) s;
            // Picks the primary segment ending latest; on a tie the first found stays.
            if (segment.traits.contains(SegmentTrait.PRIMARY) && (last == null || last.end.compareTo(segment.end) < 0)) {
                last = segment;
            }
        }
        if (last != null) {
            // The copy starts where the last ends and keeps its length: a 10–25 s clip gives a new
            // one at 25–40 s.
            TimelineSegment added = last.withSpan(project.nextId(), last.end, last.duration);
            project.apply(state -> {
                List segments = new ArrayList(state.segments);
                segments.add(added);
                return new ViewModelSource(segments, state.elements, state.transitions);
            }, null);
        }
    }

    /** Removes the segment and the elements shown over it. */
    public void deleteSegment(long id) {
        // Replacing with an empty list removes the segment; elements tied to it by segmentId go
        // too.
        projectProvider.getProject().apply(state -> state.replace(id, List.of(),
                state.elements.stream().filter(e -> ((ProjectElement) e).segmentId != id).toList()), null);
    }

    private void changed() {
        // Iterates a copy so a listener may add or remove listeners while being told.
        for (EditorListener listener : new ArrayList<>(listeners)) {
            listener.onPlaybackChanged(this);
        }
    }
}
