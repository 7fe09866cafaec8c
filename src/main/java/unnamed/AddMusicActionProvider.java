/*
 * Builds the editor's add-music toolbar action and handles its click. createAction hides the
 * action while a timeline segment is selected. Otherwise it enables or disables the action from
 * the shared AudioPickerState and attaches a toast explaining the disabled state when a reason is
 * known. On click it asks the same state whether the picker may open: if so it goes to the music
 * picker, otherwise it resolves a command that opens an editor panel.
 */
package unnamed;

import anddea.youtube.R;

import android.content.Context;

import com.google.protobuf.GeneratedMessageLite;

public final class AddMusicActionProvider implements EditorActionProvider, EditorActionHandler {
    /**
     * Logging token for this action; the same number is passed to the navigator when the music
     * picker opens.
     */
    private final VisualElement visualElement = LoggingTokens.create(251103);
    private final Context context;
    private final EditorNavigator navigator;
    private final InteractionLogger interactionLogger;
    private final AudioPickerState audioPickerState;
    private final CommandResolver commandResolver;

    public AddMusicActionProvider(Context context, EditorNavigator navigator, InteractionLogger interactionLogger,
            AudioPickerState audioPickerState, CommandResolver commandResolver) {
        this.context = context;
        this.navigator = navigator;
        this.interactionLogger = interactionLogger;
        this.audioPickerState = audioPickerState;
        this.commandResolver = commandResolver;
    }

    @Override
    public final EditorAction createAction(TimelineState model) {
        if (model.selectedSegment != null) {
            return null;
        }
        boolean enabled = true;
        AudioPickerState stickerState = this.audioPickerState;
        boolean visualRemix = stickerState.isVisualRemix;
        ActionResult actionLabel = null;
        // Any one of the three flags disables the action, but only the duration limit and visual
        // remix carry an explanation, so a picker that is only locked is disabled with no toast.
        if (visualRemix || stickerState.hasDurationLimit || stickerState.isLocked) {
            // The picker is disabled; explain why when a reason is known.
            enabled = false;
            // The duration limit is checked first, so it wins when visual remix is also set. The
            // limit is shown in whole seconds, truncated by toSeconds, so a limit of 90.8 seconds
            // appears as 90.
            if (stickerState.hasDurationLimit) {
                String string = this.context.getString(R.string.disable_audio_picker_title, Long.valueOf(stickerState.durationLimit().toSeconds()));
                actionLabel = new ActionResult(new ToastMessage(string));
            } else if (visualRemix) {
                String string2 = this.context.getString(R.string.disable_audio_picker_title_visual_remix);
                actionLabel = new ActionResult(new ToastMessage(string2));
            }
        }
        String string3 = this.context.getString(R.string.add_music_action_title);
        // Routes the action's click back to this object's handleAction.
        ActionBinding listener = new ActionBinding((Object) null, this);
        VisualElement visualElement2 = this.visualElement;
        return EditorEvent.newIconAction(string3, R.drawable.yt_outline_music_white_18, listener, visualElement2, enabled, actionLabel, 64);
    }

    @Override
    public final ActionResult handleAction(Object click, TimelineState model, EventDispatcher veClickData) {
        if (this.audioPickerState.canOpenPicker()) {
            this.navigator.openMusicPicker(this.interactionLogger, 251103);
        } else {
            GeneratedMessageLite.ExtendableBuilder builder = (GeneratedMessageLite.ExtendableBuilder) InnertubeCommand.defaultInstance.createBuilder();
            builder.setExtension(OpenEditorPanelCommand.extension, OpenEditorPanelCommand.DEFAULT_INSTANCE);
            InnertubeCommand command = (InnertubeCommand) builder.build();
            this.commandResolver.resolve(command);
        }
        // Both branches end here, so the click never yields an ActionResult.
        return null;
    }
}
