// Stand-in for the music picker screen and its music library, which are not here: opening it logs
// the tap, and the first song of the library given is picked; it becomes the title of the music
// segment selected, or of a new music segment under the whole video when none is selected.
package unnamed;

import java.time.Duration;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

public final class EditorNavigator {
    private final ProjectProvider provider;
    private final TimelineStateStore store;
    private final List<String> library;

    public EditorNavigator(ProjectProvider provider, TimelineStateStore store, List<String> library) {
        this.provider = provider;
        this.store = store;
        this.library = library;
    }

    public void openMusicPicker(InteractionLogger logger, int elementId) {
        logger.logInteraction(3, LoggingTokens.create(elementId), null);
        if (library.isEmpty()) {
            return;
        }
        String song = library.get(0);
        TimelineSegment selected = store.state.selectedSegment;
        EditingProject project = provider.getProject();
        project.apply(state -> {
            if (selected != null) {
                return state.replace(selected.id, List.of(new TimelineSegment(selected.id, selected.trackId, selected.bodyType,
                        selected.start, selected.duration, selected.totalDuration, selected.traits,
                        new WaveformSegmentBody(song, new byte[0], 0, selected.body.getColor()))), state.elements);
            }
            List segments = new ArrayList(state.segments);
            Duration length = store.state.viewState.duration;
            segments.add(new TimelineSegment(project.nextId(), project.nextId(), SegmentBodyType.MUSIC, Duration.ZERO, length, length,
                    EnumSet.noneOf(SegmentTrait.class), new WaveformSegmentBody(song, new byte[0], 0, 0xFF3F51B5)));
            return new ViewModelSource(segments, state.elements, state.transitions);
        }, null);
    }
}
