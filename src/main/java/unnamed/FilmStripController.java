package unnamed;

import com.google.android.libraries.youtube.player.features.overlay.timebar.TimelineMarker;

import java.util.ArrayList;
import java.util.List;

/**
 * The film strip of the video's frames, shown while scrubbing; a new video clears it. Its adapter
 * follows the player's storyboard and chapters.
 */
public final class FilmStripController {
    public final List<Object> frames = new ArrayList<>();

    public void clear() {
        frames.clear();
    }

    /** Fills the adapter with the player's storyboard, once one is given, and titles its chapters. */
    public void attach(FilmStripAdapter adapter, InteractionTracker player) {
        EventStream.combine(player.storyboards, player.chapters, (timeline, markers) -> new Object[] {timeline, markers})
                .subscribe(latest -> {
                    Object[] given = (Object[]) latest;
                    if (given[0] != null) {
                        adapter.timeline = (FilmStripTimeline) given[0];
                        adapter.buildItems();
                        adapter.applyMarkers((TimelineMarker[]) given[1]);
                    }
                });
    }
}
