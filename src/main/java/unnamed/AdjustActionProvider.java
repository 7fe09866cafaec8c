package unnamed;

import anddea.youtube.R;

import android.content.Context;

import j$.util.Optional;

/**
 * Timeline action that opens the editor panel for the selected segment.
 */
public final class AdjustActionProvider implements EditActionFactory, EditActionHandler {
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
    public final EditAction createAction(TimelineSelection model) {
        TimelineSegment segment = model.segment;
        // The action is offered only for a selected, editable segment whose track exists in the
        // current composition. Otherwise null hides it.
        if (segment != null && !segment.traits.contains(SegmentTrait.NON_EDITABLE)) {
            // The current composition can be null, and the Optional guards against that.
            Optional source = Optional.ofNullable(this.compositionProvider.current());
            if (source.isPresent() && CompositionChecks.containsTrack(((CompositionState) source.get()).toProto(), segment.trackId)) {
                String string = this.context.getString(R.string.adjust_action_title);
                ActionClickBinding listener = new ActionClickBinding((Object) null, this);
                VisualElement visualElement2 = this.visualElement;
                return EditActions.simpleAction(string, R.drawable.yt_outline_adjust_white_18, listener, visualElement2);
            }
        }
        return null;
    }

    @Override
    public final ActionFeedback onActionClicked(Object click, TimelineSelection model, ClickContext veClickData) {
        // The click ignores which segment is selected and always resolves the same
        // open-editor-panel command.
        ExtendableMessageBuilder builder = (ExtendableMessageBuilder) Command.DEFAULT_INSTANCE.createBuilder();
        builder.setExtension(OpenEditorPanelCommand.extension, OpenEditorPanelCommand.DEFAULT_INSTANCE);
        Command command = (Command) builder.build();
        this.commandResolver.resolve(command);
        return null;
    }
}
