/*
 * Offers a Split action at the playhead for the selected splittable segment and carries out the
 * split on the active project. createAction enables the action only when the segment and playhead
 * leave more than MIN_DURATION on each side, and otherwise attaches the toast from
 * createSplitActionErrorDialog. handleAction reserves an id for the right-hand piece, applies a
 * SplitSegmentCommand and announces the new segment with a SplitSegmentEvent, or returns a failure
 * toast.
 */
package unnamed;

import anddea.youtube.R;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.time.Duration;
import java.util.Optional;

import java.util.Objects;

import kotlin.Unit;

public final class SplitSegmentAction implements EditorActionProvider, EditorActionHandler {
    private final TimelineEditor editor;
    private final Context context;
    private final ActionBinding splitHandler;
    private final VisualElement loggingParams;
    private final ToastMessage outOfRangeMessage;
    private final ToastMessage tooShortMessage;
    private final ToastMessage cannotSplitMessage;
    private final int brandWhiteColor;
    private final Drawable scissorsIcon;

    public SplitSegmentAction(TimelineEditor editor, ProjectProvider segmentsProvider, Context context) {
         editor.getClass();
         segmentsProvider.getClass();
         context.getClass();

        this.editor = editor;
        this.context = context;
        this.splitHandler = new ActionBinding(Unit.INSTANCE, this);

        this.loggingParams = LoggingTokens.create(271785);
        // Toast texts are resolved once here; requireNonNull makes construction fail if a string
        // lookup returns null.
        this.outOfRangeMessage = new ToastMessage(Objects.requireNonNull(context.getString(R.string.split_out_of_range_message)));
        this.tooShortMessage = new ToastMessage(Objects.requireNonNull(context.getString(R.string.segment_too_short_message)));
        this.cannotSplitMessage = new ToastMessage(Objects.requireNonNull(context.getString(R.string.cannot_split_segment_message)));
        this.brandWhiteColor = ThemeAttrResolver.resolveColor(context, R.attr.ytStaticBrandWhite);

        Drawable deferredIconDrawable = context.getDrawable(R.drawable.yt_outline_scissors_cut_black_18);
        deferredIconDrawable.getClass();
        this.scissorsIcon = deferredIconDrawable;

        // mutate() gives this drawable its own state, so the white tint does not spread to other
        // drawables loaded from the same scissors resource.
        this.scissorsIcon.mutate().setTint(this.brandWhiteColor);
    }

    @Override
    public EditorAction createAction(TimelineState segmentContext) {
        EditorAction splitAction = null;
        TimelineSegment focusedSegment = segmentContext.selectedSegment;

        if (focusedSegment != null && focusedSegment.traits.contains(SegmentTrait.SPLITTABLE)) {
            // Example with MIN_DURATION at 1s: a 0–5s segment passes the length test (5s > 2s),
            // and the playhead must fall strictly inside (1s, 4s), so 3s enables the action while
            // 0.5s or 4.5s disables it.
            boolean shouldEnable = focusedSegment.traits.contains(SegmentTrait.SPLITTABLE) && (segmentContext.selectedSegment.duration.compareTo(SegmentLimits.MIN_DURATION.multipliedBy(2L)) > 0) && segmentContext.playhead.compareTo(segmentContext.selectedSegment.start.plus(SegmentLimits.MIN_DURATION)) > 0 && segmentContext.playhead.compareTo(segmentContext.selectedSegment.end.minus(SegmentLimits.MIN_DURATION)) < 0;

            String title = this.context.getString(R.string.split_action_title);
            title.getClass();

            return EditorEvent.newDrawableAction(title, this.scissorsIcon, this.splitHandler, this.loggingParams, shouldEnable, shouldEnable ? null : createSplitActionErrorDialog(segmentContext), 2);
        }

        return splitAction;
    }

    private ActionResult createSplitActionErrorDialog(TimelineState segmentContext) {
        // The checks follow the enabling conditions in the same order: length first, then the
        // playhead window; the generic message covers any remaining case.
        if (segmentContext.selectedSegment.duration.compareTo(SegmentLimits.MIN_DURATION.multipliedBy(2L)) <= 0) return new ActionResult(this.tooShortMessage);
        else if (segmentContext.playhead.compareTo(segmentContext.selectedSegment.start.plus(SegmentLimits.MIN_DURATION)) <= 0 || segmentContext.playhead.compareTo(segmentContext.selectedSegment.end.minus(SegmentLimits.MIN_DURATION)) >= 0) return new ActionResult(this.outOfRangeMessage);

        return new ActionResult(this.cannotSplitMessage);
    }

    @Override
    public ActionResult handleAction(Object actionContext, TimelineState segmentContext, EventDispatcher messageController) {
        actionContext.getClass();

        Long secondSegmentId = null;

        Duration splitOffset = segmentContext.playhead;
        Long segmentId = segmentContext.selectedSegmentId;

        if (segmentId != null) {
            TimelineEditor editor = this.editor;
            long segmentOffset = segmentId;

            // Throws NullPointerException when the playhead is null.
            splitOffset.getClass();

            EditingProject activeProject = editor.projectProvider.getProject();

            if (activeProject != null && !activeProject.getSegment(segmentOffset).isEmpty()) {
                // The first reserved id becomes the right-hand segment's id reported in the event.
                // When an element is attached to the segment, a second id is reserved and passed
                // to the command too.
                long projectVersion = activeProject.nextId();
                ViewModelSource viewModelSource = activeProject.getState();

                Optional textNudge = ProjectLookups.findAttachedElement(viewModelSource, segmentOffset).isPresent() ? Optional.of(activeProject.nextId()) : Optional.empty();
                Context context = editor.context;

                activeProject.apply(new SplitSegmentCommand(segmentOffset, splitOffset, projectVersion, textNudge, context), null);

                secondSegmentId = projectVersion;
            }
        }

        // A null id means there was no selection, no project or an empty segment lookup, and this
        // leads to the failure toast.
        if (secondSegmentId != null) {
            long rightSegmentId = secondSegmentId;
            messageController.dispatch(new EditorEvent[]{new SplitSegmentEvent(rightSegmentId)});

            // On success the result is null, and the dispatched event carries the outcome.
            return null;
        } else {
            return new ActionResult(new ToastMessage(Objects.requireNonNull(this.context.getString(R.string.split_failure_message))));
        }
    }
}
