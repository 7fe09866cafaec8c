package unnamed;

import anddea.youtube.R;

import android.content.Context;

/**
 * Timeline action that adds text. It is offered only while no segment is selected.
 */
public final class AddTextActionProvider implements EditActionFactory, EditActionHandler {
    private final Context context;
    private final LazyValue textEditorProvider;
    private final VisualElement visualElement = LoggingTokens.create(251104);

    public AddTextActionProvider(Context context, LazyValue textEditorProvider) {
        this.context = context;
        this.textEditorProvider = textEditorProvider;
    }

    @Override
    public final EditAction createAction(TimelineSelection model) {
        if (model.segment != null) {
            return null;
        }
        String string = this.context.getString(R.string.reel_accessibility_edit_add_text);
        ActionClickBinding listener = new ActionClickBinding((Object) null, this);
        VisualElement visualElement2 = this.visualElement;
        return EditActions.simpleAction(string, R.drawable.yt_outline_text_white_18, listener, visualElement2);
    }

    @Override
    public final ActionFeedback onActionClicked(Object click, TimelineSelection model, ClickContext veClickData) {
        ((TextEditorController) this.textEditorProvider.get()).addText();
        return null;
    }
}
