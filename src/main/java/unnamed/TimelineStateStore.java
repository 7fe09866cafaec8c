/*
 * Rebuilds the timeline's state in publish from the project, the editor's length, position and
 * playback, the selection, the trim flag and any drag. The constructor hooks publish to project
 * changes and to the editor's playback callbacks, and publishes once so state is set before any
 * listener joins. Dragging is two calls: drag records the segment and its candidate start and
 * finds the nearest snap, then endDrag writes the move into the project. While inactive, state and
 * anchors still update but listeners are not told.
 */
package unnamed;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.ranges.RangesKt;

/**
 * The timeline's state, made of the project, the editor's playback, the selection, the mode and a
 * drag under way, and told to its listeners on each change while active. It also sends the
 * playhead's and the snap guideline's item (anchors), and runs the editor's events.
 */
public final class TimelineStateStore implements EventDispatcher, EditorListener {
    /** How near another track's segment edge a dragged edge snaps to it. */
    static final Duration SNAP_DISTANCE = Duration.ofMillis(250);
    private final EditingProject project;
    private final TimelineEditor editor;
    private final TimelineModel model;
    private final List<TimelineStateListener> listeners = new ArrayList<>();
    public final ItemSource anchors = new ItemSource();
    public TimelineState state;
    private Long selectedId;
    private boolean trimming;
    private boolean active = true;
    private CaptionsSegmentRange snap;
    private TimelineSegment dragged;
    private Duration dragStart;

    public TimelineStateStore(EditingProject project, TimelineEditor editor, TimelineModel model) {
        this.project = project;
        this.editor = editor;
        this.model = model;
        project.changes.add((item, previous) -> publish());
        editor.addListener(this);
        publish();
    }

    /** Adds the listener and tells it the state now. */
    public static void addListener(TimelineStateStore store, TimelineStateListener listener) {
        // A listener is held once, but each call binds it again with no previous state.
        if (!store.listeners.contains(listener)) {
            store.listeners.add(listener);
        }
        listener.bindTimeline(store.state, null);
    }

    public void removeListener(TimelineStateListener listener) {
        listeners.remove(listener);
    }

    public void setActive(boolean active) {
        this.active = active;
        // Turning active on publishes at once, so listeners catch up on changes made while
        // inactive.
        if (active) {
            publish();
        }
    }

    public void select(Long segmentId) {
        selectedId = segmentId;
        publish();
    }

    public void setTrimming(boolean trimming) {
        this.trimming = trimming;
        publish();
    }

    /** Forgets the selection, the mode and any drag. */
    public void clear() {
        selectedId = null;
        trimming = false;
        snap = null;
        dragged = null;
        publish();
    }

    @Override
    public void dispatch(EditorEvent[] events) {
        for (EditorEvent event : events) {
            if (event instanceof SplitSegmentEvent) {
                selectedId = ((SplitSegmentEvent) event).segmentId;
            } else if (event instanceof DeselectSegmentEvent) {
                selectedId = ((DeselectSegmentEvent) event).select;
            }
        }
        // The last event that sets the selection wins, and listeners are told once for the whole
        // batch.
        publish();
    }

    @Override
    public void onPlaybackChanged(TimelineEditor editor) {
        publish();
    }

    /** Drags the segment to start at the time given; an edge near another track's segment edge snaps to it. */
    public void drag(long segmentId, Duration start) {
        dragged = project.getState().segment(segmentId);
        dragStart = start;
        snap = null;
        Duration best = null;
        for (Object s : project.getState().segments) {
            TimelineSegment other = (TimelineSegment) s;
            // Only edges on other tracks are snap candidates.
            if (other.trackId == dragged.trackId) {
                continue;
            }
            for (Duration edge : List.of(other.start, other.end)) {
                AnchorPoint anchor = new AnchorPoint(edge, other.trackId, other.body.getColor());
                for (Duration mine : List.of(start, start.plus(dragged.duration))) {
                    Duration distance = mine.minus(edge).abs();
                    // Either edge of the dragged segment can snap within 250 ms; the nearest wins
                    // and a tie keeps the first found. Start 1000 ms, duration 2000 ms and another
                    // edge at 3100 ms snap the end, 100 ms off.
                    if (distance.compareTo(SNAP_DISTANCE) <= 0 && (best == null || distance.compareTo(best) < 0)) {
                        best = distance;
                        snap = new CaptionsSegmentRange(dragged.trackId, anchor, null);
                    }
                }
            }
        }
        publish();
    }

    /** Drops the dragged segment where it was dragged, at the snap if any. */
    public void endDrag() {
        TimelineSegment segment = dragged;
        Duration start = dragStart;
        if (snap != null) {
            // Moves whichever edge is nearer the snap time, the start on a tie: with a snap time
            // of 3100 ms above, the start lands at 3100 − 2000 = 1100 ms.
            boolean startSnapped = start.minus(snap.time).abs().compareTo(start.plus(segment.duration).minus(snap.time).abs()) <= 0;
            start = startSnapped ? snap.time : snap.time.minus(segment.duration);
        }
        Duration moved = start;
        // Needs a prior drag. Drag state is cleared before apply, so any publish it causes shows
        // no drag.
        dragged = null;
        snap = null;
        project.apply(s -> s.replace(segment.id, List.of(segment.withSpan(segment.id, moved, segment.duration)), s.elements), null);
    }

    void publish() {
        ViewModelSource source = project.getState();
        TimelineSegment selected = selectedId == null ? null : source.segment(selectedId);
        // A selection whose segment is gone from the project is dropped.
        selectedId = selected == null ? null : selectedId;
        List segments = new ArrayList(source.segments);
        // Sorting by start orders each track's segments, and the linked map orders tracks by their
        // first segment's start.
        segments.sort(Comparator.comparing(s -> ((TimelineSegment) s).start));
        Map<Long, List> byTrack = new LinkedHashMap<>();
        for (Object s : segments) {
            byTrack.computeIfAbsent(((TimelineSegment) s).trackId, id -> new ArrayList()).add(s);
        }
        List tracks = new ArrayList();
        byTrack.forEach((id, list) -> tracks.add(new Track(id, list)));
        Duration length = editor.length();
        TimelineViewState view = new TimelineViewState(RangesKt.rangeTo(Duration.ZERO, length), model, selectedId,
                trimming ? TrimMode.INSTANCE : TimelineMode.NORMAL, length);
        TimelineState previous = state;
        state = new TimelineState(tracks, segments, selected, editor.position(), view);
        // Anchor mode by priority: snapping (4), then trimming (2), then playing (3), else 1.
        anchors.set(new AnchorItem(snap, model.viewport.scale, snap != null ? 4 : trimming ? 2 : editor.isPlaying() ? 3 : 1));
        if (active) {
            // Iterates a copy so listeners may subscribe or leave while being told.
            for (TimelineStateListener listener : new ArrayList<>(listeners)) {
                listener.bindTimeline(state, previous);
            }
        }
    }
}
