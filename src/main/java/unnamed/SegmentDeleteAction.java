/*
 * Provides the Delete action for the selected timeline segment and the confirmation dialog shown
 * before deletion. createAction shows the trash-can action only when a segment is selected and
 * enables it according to shouldEnableDeleteAction. handleAction picks the dialog title and
 * message by what the segment holds, and builds a ConfirmationDialog whose confirm button carries
 * a ConfirmDeleteCallback with the current state and dispatcher. The deletion itself is left to
 * that callback; this class only decides availability and wording.
 */
package unnamed;

import anddea.youtube.R;

import android.content.Context;

import java.time.Duration;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class SegmentDeleteAction implements EditorActionProvider, EditorActionHandler {
    public final TimelineEditor editor;
    private final ProjectProvider timelineProvider;
    private final Context context;
    private final ActionBinding actionHandler;
    private final VisualElement loggingParams;

    public SegmentDeleteAction(TimelineEditor editor, ProjectProvider timelineProvider, Context context) {
        editor.getClass();
        timelineProvider.getClass();
        context.getClass();

        this.editor = editor;
        this.timelineProvider = timelineProvider;
        this.context = context;
        this.actionHandler = new ActionBinding(Unit.INSTANCE, this);
        this.loggingParams = LoggingTokens.create(249237);
    }

    @Override
    public EditorAction createAction(TimelineState segmentContext) {
        TimelineSegment focusedSegment = segmentContext.selectedSegment;

        if (focusedSegment != null) {
            String title = context.getString(R.string.delete_action_title);
            title.getClass();

            // When shouldEnableDeleteAction says no, the action is still shown but disabled.
            return EditorEvent.newIconAction(title, R.drawable.yt_outline_trash_can_white_18, actionHandler, loggingParams, shouldEnableDeleteAction(segmentContext, focusedSegment), null, 96);
        } else return null;
    }

    /**
     * Non-deletable segments never qualify, and non-primary ones always do. A primary segment
     * qualifies only if another primary remains, and at least one remaining primary lacks
     * CAN_NOT_BE_ONLY_PRIMARY. When fixed-timing segments exist, the latest primary end minus the
     * latest fixed-timing end must also be at least the segment's duration.
     */
    private boolean shouldEnableDeleteAction(TimelineState segmentContext, TimelineSegment segment) {
        if (segment.traits.contains(SegmentTrait.NON_DELETABLE)) return false;

        if (!segment.traits.contains(SegmentTrait.PRIMARY)) return true;

        if (!segment.traits.contains(SegmentTrait.PRIMARY)) throw new IllegalStateException("Calling deletePrimarySegment on a non-primary segment.");

        // The candidate itself is included in primarySegments, so the latest primary end below
        // takes it into account.
        List primarySegments = new ArrayList();
        for (Object item : segmentContext.segments) {
            TimelineSegment it = (TimelineSegment) item;
            if (it.traits.contains(SegmentTrait.PRIMARY)) primarySegments.add(item);
        }

        List otherPrimarySegments = new ArrayList();

        for (Object item : primarySegments) {
            TimelineSegment it = (TimelineSegment) item;
            if (it.id != segment.id) otherPrimarySegments.add(item);
        }

        List fixedTimingSegments = new ArrayList();

        for (Object item : segmentContext.segments) {
            TimelineSegment it = (TimelineSegment) item;

            if (it.traits.contains(SegmentTrait.FIXED_TIMING)) fixedTimingSegments.add(item);
        }

        // Deleting the only primary segment is never allowed.
        if (otherPrimarySegments.isEmpty()) return false;

        if (!otherPrimarySegments.isEmpty()) {
            // At least one remaining primary segment must be allowed to stand alone.
            boolean allCannotBeOnlyPrimary = true;
            for (Object item : otherPrimarySegments) {
                TimelineSegment it = (TimelineSegment) item;

                if (!it.traits.contains(SegmentTrait.CAN_NOT_BE_ONLY_PRIMARY)) {
                    allCannotBeOnlyPrimary = false;
                    break;
                }
            }

            if (allCannotBeOnlyPrimary) return false;
        }

        if (fixedTimingSegments.isEmpty()) return true;

        // primarySegments is non-empty here because otherPrimarySegments is, and
        // fixedTimingSegments was checked just above, so both next() calls find an element.
        Duration maxPrimaryDuration = ((TimelineSegment) primarySegments.iterator().next()).end;

        for (Object item : primarySegments) {
            Duration candidate = ((TimelineSegment) item).end;
            if (maxPrimaryDuration.compareTo(candidate) < 0) maxPrimaryDuration = candidate;
        }

        Duration maxFixedDuration = ((TimelineSegment) fixedTimingSegments.iterator().next()).end;

        // Example: primaries end at 10s and 30s and a fixed-timing segment ends at 20s, giving a
        // 10s gap; an 8s primary may be deleted, but a 12s one may not.
        for (Object item : fixedTimingSegments) {
            Duration candidate = ((TimelineSegment) item).end;
            if (maxFixedDuration.compareTo(candidate) < 0) maxFixedDuration = candidate;
        }

        // The primary track must still reach past the fixed-timing segments once this segment is gone.
        return maxPrimaryDuration.minus(maxFixedDuration).compareTo(segment.duration) >= 0;
    }

    @Override
    public ActionResult handleAction(Object actionContext, TimelineState segmentContext, EventDispatcher controller) {
        // Throws NullPointerException on a null action context.
        actionContext.getClass();

        EditingProject activeProject = this.timelineProvider.getProject();
        // Stays null, so the result carries no dialog, when there is no project, no selected
        // segment or no wording fits the segment.
        ConfirmationDialog promoDialogViewModel = null;

        if (activeProject != null) {
            TimelineSegment focusedSegment = segmentContext.selectedSegment;

            ViewModelSource vms = activeProject.getState();

            if (focusedSegment != null) {
                vms.getClass();

                DialogTextPair resources = null;

                // Branch order matters: a primary segment in a project with transitions always
                // gets the transitions dialog, even when it is also a video.
                if (ProjectQueries.hasTransitions(vms) && focusedSegment.traits.contains(SegmentTrait.PRIMARY)) {
                     resources = new DialogTextPair(this.context.getString(R.string.delete_transitions_dialog_title), this.context.getString(R.string.delete_transitions_dialog_message));
                } else if (ProjectQueries.isVideo(vms, focusedSegment.id)) {
                    boolean hasOverlappingVoiceover = false;

                    for (Object item : segmentContext.segments) {
                        TimelineSegment it = (TimelineSegment) item;

                        // Any voiceover segment whose time range overlaps the video switches to
                        // the voiceover warning; the scan stops at the first match.
                        if (ProjectQueries.isVoiceover(vms, it.id) && focusedSegment.timeRange().overlaps(it.timeRange())) {
                            hasOverlappingVoiceover = true;
                            break;
                        }
                    }

                    if (hasOverlappingVoiceover) {
                        resources = new DialogTextPair(this.context.getString(R.string.delete_video_with_voiceover_dialog_title), this.context.getString(R.string.delete_video_with_voiceover_dialog_message));
                    } else {
                        resources = new DialogTextPair(this.context.getString(R.string.delete_video_dialog_title), this.context.getString(R.string.delete_video_dialog_message));
                    }
                } else {
                    boolean hasSticker = false;

                    // Finds stickers among the project elements attached to this segment id, not
                    // through the segment traits.
                    for (Object item : vms.elements) {
                        ProjectElement it = (ProjectElement) item;

                        if ((it.segmentId == focusedSegment.id) && ElementChecks.isSticker(it)) {
                            hasSticker = true;
                            break;
                        }
                    }

                    // Sticker wording wins over text, music and voiceover, and a segment matching
                    // none of them gets no dialog.
                    if (hasSticker && !ProjectQueries.isVideo(vms, focusedSegment.id)) resources = new DialogTextPair(this.context.getString(R.string.delete_sticker_dialog_title), this.context.getString(R.string.delete_sticker_dialog_message));
                    else if (ProjectQueries.isText(vms, focusedSegment.id)) resources = new DialogTextPair(this.context.getString(R.string.delete_text_dialog_title), this.context.getString(R.string.delete_text_dialog_message));
                     else if (ProjectQueries.isMusic(vms, focusedSegment.id)) resources = new DialogTextPair(this.context.getString(R.string.delete_music_dialog_title), this.context.getString(R.string.delete_music_dialog_message));
                     else if (ProjectQueries.isVoiceover(vms, focusedSegment.id)) resources = new DialogTextPair(this.context.getString(R.string.delete_voiceover_dialog_title), this.context.getString(R.string.delete_voiceover_dialog_message));
                     else resources = null;
                }

                if (resources != null) {
                    // Same condition as the first branch, so the transitions button text goes with
                    // the transitions dialog.
                    boolean isDeleteSegments = focusedSegment.traits.contains(SegmentTrait.PRIMARY) && ProjectQueries.hasTransitions(vms);

                    String deleteActionText = isDeleteSegments ? context.getString(R.string.delete_transitions_confirm_button_text) : context.getString(R.string.delete_dialog_confirm_button_text);
                    deleteActionText.getClass();

                    // The callback receives the state and dispatcher passed to this call.
                    ConfirmDeleteCallback action = new ConfirmDeleteCallback(this, segmentContext, controller);
                    DialogButton confirmButton = new DialogButton(deleteActionText, action);

                    String cancelActionText = this.context.getString(R.string.cancel);
                    cancelActionText.getClass();

                    IndexedCallback cancelCallback = new IndexedCallback(5);

                    DialogButton cancelButton = new DialogButton(cancelActionText, cancelCallback);
                    promoDialogViewModel = new ConfirmationDialog((String)resources.a, (String)resources.b, confirmButton, cancelButton);
                }
            }
        }

        return new ActionResult(promoDialogViewModel);
    }
}
