/*
 * Provides one of two segment actions, chosen by the mode fixed at construction, and handles its
 * click. Each constructor fills the same Object fields with different collaborators, and every
 * read casts a field to the type the matching constructor stored. Replacing music shows when the
 * selected segment may be replaced and its track is in the current composition; its click opens
 * the music picker. Editing text shows for graphical segments; its click looks up the matching
 * stored element and passes it to ElementConsumer.
 */
package unnamed;

import anddea.youtube.R;

import android.content.Context;

import java.util.Optional;

/**
 * Mode 0 offers replacing the selected music segment; any other mode offers editing a graphical text segment.
 */
public final class SegmentActionProvider implements EditorActionProvider, EditorActionHandler {
    /**
     * Zero selects the replace-music path in both createAction and handleAction; any other value
     * selects the edit-text path.
     */
    private final int mode;
    public final Object replaceElement;
    private final Context context;
    private final Object sourceProvider;
    private final Object editElement;
    public final Object tracksProvider;

    /**
     * In this constructor replaceElement holds the logging token, sourceProvider the navigator,
     * editElement the interaction logger and tracksProvider the composition provider.
     */
    public SegmentActionProvider(Context context, EditorNavigator navigator, InteractionLogger interactionLogger, CompositionProvider compositionProvider, int i) {
        this.mode = i;
        this.replaceElement = LoggingTokens.create(255248);
        this.context = context;
        this.sourceProvider = navigator;
        this.editElement = interactionLogger;
        this.tracksProvider = compositionProvider;
    }

    /**
     * In this constructor editElement holds the logging token, tracksProvider the activity,
     * replaceElement the lazy value and sourceProvider the element store.
     */
    public SegmentActionProvider(Context context, HostActivity activity, LazyProvider lazyValue, GraphicalElementStore elementStore, int i) {
        this.mode = i;
        this.editElement = LoggingTokens.create(249000);
        this.context = context;
        this.tracksProvider = activity;
        this.replaceElement = lazyValue;
        this.sourceProvider = elementStore;
    }

    @Override
    public final EditorAction createAction(TimelineState selection) {
        if (this.mode != 0) {
            TimelineSegment segment = selection.selectedSegment;
            // Needs a selected graphical segment. The first stored element passing
            // ElementPredicate for that segment is mapped by ElementMapper, and when no element
            // passes, the orElse(true) default still shows the action.
            if (segment != null && segment.traits.contains(SegmentTrait.GRAPHICAL) && (Boolean) ((GraphicalElementStore) this.sourceProvider).elements().stream()
                    .filter(new ElementPredicate(segment, 8)).findFirst().flatMap(new ElementMapper(this, 5)).orElse(true)) {
                return EditorEvent.newSimpleIconAction(this.context.getString(R.string.shorts_edit_edit_text_tooltip), R.drawable.yt_outline_pencil_white_18, new ActionBinding((Object) null, this), (VisualElement) this.editElement);
            }
            return null;
        }
        TimelineSegment n = selection.selectedSegment;
        // A null selection or a NON_REPLACEABLE segment hides the action, as does a missing
        // composition or one that lacks the segment's track.
        if (n != null && !n.traits.contains(SegmentTrait.NON_REPLACEABLE)) {
            Optional source = Optional.ofNullable(((CompositionProvider) this.tracksProvider).current());
            if (source.isPresent() && CompositionChecks.containsTrack(((CompositionState) source.get()).toProto(), n.trackId)) {
                return EditorEvent.newSimpleIconAction(this.context.getString(R.string.replace_music_action_title), R.drawable.yt_outline_arrow_flip_white_18, new ActionBinding((Object) null, this), (VisualElement) this.replaceElement);
            }
        }
        return null;
    }

    @Override
    public final ActionResult handleAction(Object obj, TimelineState selection, EventDispatcher clickContext) {
        if (this.mode != 0) {
            // Elements are matched by the selected segment id here rather than by the segment
            // object used in createAction; with no id, the click does nothing.
            Long segmentId = selection.selectedSegmentId;
            if (segmentId != null) {
                ((GraphicalElementStore) this.sourceProvider).elements().stream().filter(new ElementPredicate(segmentId, 7)).findFirst()
                        .ifPresent(new ElementConsumer(this, 15));
            }
            return null;
        }
        ((EditorNavigator) this.sourceProvider).openMusicPicker((InteractionLogger) this.editElement, 255248);
        return null;
    }
}
