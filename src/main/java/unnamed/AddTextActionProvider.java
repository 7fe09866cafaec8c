/*
 * Provides the add-text toolbar action, shown only while no timeline segment is selected; a click
 * fetches the text editor controller from a lazy provider and asks it to add text.
 */
package unnamed;

import anddea.youtube.R;

import android.content.Context;

public final class AddTextActionProvider implements EditorActionProvider, EditorActionHandler {
    private final Context context;
    private final LazyProvider textEditorProvider;
    private final VisualElement visualElement = LoggingTokens.create(251104);

    public AddTextActionProvider(Context context, LazyProvider textEditorProvider) {
        this.context = context;
        this.textEditorProvider = textEditorProvider;
    }

    @Override
    public final EditorAction createAction(TimelineState model) {
        if (model.selectedSegment != null) {
            return null;
        }
        String string = this.context.getString(R.string.reel_accessibility_edit_add_text);
        ActionBinding listener = new ActionBinding((Object) null, this);
        VisualElement visualElement2 = this.visualElement;
        return EditorEvent.newSimpleIconAction(string, R.drawable.yt_outline_text_white_18, listener, visualElement2);
    }

    @Override
    public final ActionResult handleAction(Object click, TimelineState model, EventDispatcher veClickData) {
        ((TextEditorController) this.textEditorProvider.get()).addText();
        // The controller is obtained only when clicked, through the lazy provider, and no result
        // goes back to the caller.
        return null;
    }
}
