package unnamed;

import com.google.android.libraries.youtube.creation.common.util.DeviceLocalFile;

import java.time.Duration;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/**
 * Imports device clips into the editor's project: a video segment each, as long as its clip, one
 * after the other from the end of the project's last clip, in one change that can be undone.
 */
public final class MediaImporter {
    private final EditingProject project;

    public MediaImporter(EditingProject project) {
        this.project = project;
    }

    public void importClips(List<DeviceLocalFile> clips) {
        project.apply(state -> {
            List segments = new ArrayList(state.segments);
            Duration start = Duration.ZERO;
            for (Object s : state.segments) {
                TimelineSegment segment = (TimelineSegment) s;
                if (segment.traits.contains(SegmentTrait.PRIMARY) && segment.end.compareTo(start) > 0) {
                    start = segment.end;
                }
            }
            for (DeviceLocalFile clip : clips) {
                Duration length = Duration.ofMillis(clip.durationMs);
                segments.add(new TimelineSegment(project.nextId(), 10, SegmentBodyType.VIDEO, start, length, length,
                        EnumSet.of(SegmentTrait.PRIMARY, SegmentTrait.SPLITTABLE, SegmentTrait.NON_REPLACEABLE), new FilmstripSegmentBody(0xFF2196F3)));
                start = start.plus(length);
            }
            return new ViewModelSource(segments, state.elements, state.transitions);
        }, null);
    }
}
