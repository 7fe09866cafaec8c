/*
 * Offers an adjust action for the selected timeline segment and, when clicked, resolves a command
 * that opens an editor panel. The action appears only when a segment is selected, that segment
 * lacks the NON_EDITABLE trait, a current composition exists, and that composition contains the
 * segment's track. Every other case returns null, which leaves the action out.
 */
package unnamed;

import anddea.youtube.R;

import android.content.Context;

import com.google.protobuf.GeneratedMessageLite;

import java.util.Optional;

public final class AdjustActionProvider implements EditorActionProvider, EditorActionHandler {
    private final Context context;
    private final CompositionProvider compositionProvider;
    private final CommandResolver commandResolver;
    private final VisualElement visualElement = LoggingTokens.create(249000);

    public AdjustActionProvider(Context context, CompositionProvider compositionProvider, CommandResolver commandResolver) {
        this.context = context;
        this.compositionProvider = compositionProvider;
        this.commandResolver = commandResolver;
    }

    @Override
    public final EditorAction createAction(TimelineState model) {
        TimelineSegment segment = model.selectedSegment;
        if (segment != null && !segment.traits.contains(SegmentTrait.NON_EDITABLE)) {
            // Wrapping the result in Optional lets a null current composition hide the action
            // instead of failing on toProto.
            Optional source = Optional.ofNullable(this.compositionProvider.current());
            if (source.isPresent() && CompositionChecks.containsTrack(((CompositionState) source.get()).toProto(), segment.trackId)) {
                String string = this.context.getString(R.string.adjust_action_title);
                ActionBinding listener = new ActionBinding((Object) null, this);
                VisualElement visualElement2 = this.visualElement;
                return EditorEvent.newSimpleIconAction(string, R.drawable.yt_outline_adjust_white_18, listener, visualElement2);
            }
        }
        return null;
    }

    @Override
    public final ActionResult handleAction(Object click, TimelineState model, EventDispatcher veClickData) {
        // Builds a default InnertubeCommand carrying the default open-panel extension; none of the
        // click's arguments are read.
        GeneratedMessageLite.ExtendableBuilder builder = (GeneratedMessageLite.ExtendableBuilder) InnertubeCommand.defaultInstance.createBuilder();
        builder.setExtension(OpenEditorPanelCommand.extension, OpenEditorPanelCommand.DEFAULT_INSTANCE);
        InnertubeCommand command = (InnertubeCommand) builder.build();
        this.commandResolver.resolve(command);
        return null;
    }
}
