/*
 * Offers a Deselect action in the timeline editor while a segment is selected. When the action is
 * triggered, it sends one DeselectSegmentEvent through the dispatcher.
 */
package unnamed;

import anddea.youtube.R;

import android.content.Context;

public final class DeselectSegmentAction implements EditorActionProvider, EditorActionHandler {
    private final VisualElement loggingParams;
    private final Context context;

    public DeselectSegmentAction(Context context) {
        this.context = context;

        this.loggingParams = LoggingTokens.create(249236);
    }

    @Override
    public EditorAction createAction(TimelineState segmentContext) {
        // No selection means no action is shown.
        if (segmentContext.selectedSegment == null) return null;

        return EditorEvent.newSimpleIconAction(context.getString(R.string.deselect_action_title), R.drawable.yt_outline_x_white_18, new ActionBinding(null, this), loggingParams);
    }

    @Override
    public ActionResult handleAction(Object actionContext, TimelineState segmentContext, EventDispatcher messageController) {
        // The binding carries a null context, so the cast to Void holds; the value is not used
        // otherwise.
        Void concrete = (Void) actionContext;
        messageController.dispatch(new EditorEvent[]{new DeselectSegmentEvent(null)});

        // The result is null because the dispatched event does the work and no dialog or message
        // follows.
        return null;
    }
}
