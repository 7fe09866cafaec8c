/*
 * Presents one row of the Shorts caption editor list in one of two forms, chosen by the type
 * passed at construction. A nonzero type inflates the caption segment layout and wraps it in a
 * CaptionSegmentController built from the captions component's providers. For that form, present
 * points the controller at a CaptionsSegment and attaches editor listeners and a change
 * subscription, and unbind detaches them. Type 0 builds a padded text view, and present fills it
 * with a segment's index, start, end and length. The type must match the constructor used, because
 * present and unbind cast the view and holder by type alone.
 */
package unnamed;

import anddea.youtube.R;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.libraries.youtube.creation.editor.captions.models.CaptionsSegment;

import java.time.Duration;

import java.util.Arrays;
import java.util.Locale;

public final class CaptionSegmentViewHolder implements Presenter {
    private final View view;
    private final int type;
    private final Object holder;

    /**
     * In the nonzero-type form, the view and the segment controller are created once here and
     * reused across present and unbind calls.
     */
    public CaptionSegmentViewHolder(ViewGroup listViewContainer, CallbackHolder componentHolder, int type) {
        this.type = type;
        // getClass() throws NullPointerException on a null argument, so a null container or
        // component holder fails here rather than later.
        listViewContainer.getClass();
        componentHolder.getClass();
        // Inflated with attachToRoot false, so the container supplies layout params only and the
        // list attaches the row itself. The layout root must be a LinearLayout or the cast below
        // fails.
        View inflated = LayoutInflater.from(listViewContainer.getContext())
                .inflate(R.layout.shorts_caption_editor_caption_segment, listViewContainer, false);
        inflated.getClass();
        this.view = (LinearLayout) inflated;
        CaptionsComponent component = (CaptionsComponent) componentHolder.target;
        AppComponent appComponent = component.appComponent;
        CaptionsViewModel viewModel = (CaptionsViewModel) appComponent.viewModelProvider.get();
        CaptionsRepository repository = (CaptionsRepository) appComponent.repositoryProvider.get();
        CaptionsPlaybackController playbackController = (CaptionsPlaybackController) appComponent.playbackControllerProvider.get();
        Context context = (Context) component.activityComponent.contextProvider.get();
        this.holder = new CaptionSegmentController(viewModel, repository, playbackController, context, (LinearLayout) this.view);
    }

    public CaptionSegmentViewHolder(ViewGroup listViewContainer, int type) {
        this.type = type;
        listViewContainer.getClass();
        this.holder = listViewContainer;

        Context segmentContext = listViewContainer.getContext();
        AppCompatTextView listItemView = new AppCompatTextView(segmentContext);

        RelativeLayout.LayoutParams listItemViewParams =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        listItemViewParams.addRule(RelativeLayout.CENTER_VERTICAL);
        listItemViewParams.addRule(RelativeLayout.ALIGN_PARENT_START);

        listItemView.setLayoutParams(listItemViewParams);

        Context paddingContext = listItemView.getContext();
        paddingContext.getClass();
        // Start and end padding both come from dpToPx, so each side gets 8 dp and the top and
        // bottom get none.
        int padding = dpToPx(paddingContext);
        Context paddingContextTwo = listItemView.getContext();
        paddingContextTwo.getClass();
        int paddingEnd = dpToPx(paddingContextTwo);

        listItemView.setPadding(padding, 0, paddingEnd, 0);
        listItemView.setGravity(Gravity.CENTER_VERTICAL);

        this.view = listItemView;
    }

    /**
     * Converts a fixed 8 dp to pixels for the display's density, truncating the float; at density
     * 2.0 this yields 16.
     */
    private static int dpToPx(Context context) {
        int dp = 8;
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) dp,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Splits the duration into total minutes plus the seconds and milliseconds parts. For example,
     * 83.456 s gives 1:23.456, or 1m23.456s with the suffix. Minutes are not wrapped into hours,
     * so 61 minutes prints as 61:00.000.
     */
    private static String formatTime(Duration duration, boolean appendUnitSuffix) {
        long minutes = duration.toMinutes();
        int seconds = duration.toSecondsPart();
        int milliseconds = duration.toMillisPart();

        String timeString;

        if (appendUnitSuffix) {
            timeString = "%dm%02d.%03ds";
        } else {
            timeString = "%d:%02d.%03d";
        }

        // Locale.US, as in bind, so the times keep the same digits as the segment number.
        String formatted = String.format(Locale.US,
                timeString,
                Arrays.copyOf(new Object[]{minutes, seconds, milliseconds}, 3)
        );

        formatted.getClass();
        return formatted;
    }

    @Override
    public final void present(PresentContext callbackContext, Object segmentObject) {
        if (this.type != 0) {
            CaptionsSegment segment = (CaptionsSegment) segmentObject;
            callbackContext.getClass();
            segment.getClass();

            Object holderObj = this.holder;
            CaptionSegmentController controller = (CaptionSegmentController) holderObj;
            controller.segment = segment;

            CaptionsSegment segmentData = controller.segment;
            segmentData.getClass();

            // List.indexOf returns -1 when the segment is not in the current captions list. dirty
            // is reset before refresh so state from a previously bound segment does not carry
            // over.
            controller.index = controller.captions.segments.indexOf(segmentData);
            controller.dirty = false;
            controller.refresh();

            EditText editor = controller.editor;

            // textChangeListener, editFocusChangeListener, editOnEditorActionListener, and keyListener
            editor.addTextChangedListener(controller.textWatcher);
            editor.setOnFocusChangeListener(new FocusListener(holderObj, 10));
            editor.setOnEditorActionListener(new EditorActionListener(holderObj, 7, null));
            editor.setOnKeyListener(new SegmentKeyListener(holderObj, 3, null));

            EventStream events = controller.viewModel.changes();

            Callback keyCallback = new Callback(holderObj, 13);
            ActionPredicate predicate = new ActionPredicate(keyCallback, 5);
            // The subscription handle is kept in the controller's subscriptions so that unbind can
            // dispose it.
            DisposableHandle eventSub = events.subscribe(predicate);

            controller.subscriptions.add(eventSub);
            return;
        }

        // Segment time ranges
        SegmentRangeItem adapterItem = (SegmentRangeItem) segmentObject;
        callbackContext.getClass();
        adapterItem.getClass();

        SegmentRange range = adapterItem.segment;
        // Index, start time, end time, duration
        String formatString = "Segment %d\n%s - %s [%s]";
        Long index = range.index;
        // For index 3 with start 0:01.000, end 0:02.500 and a 1.5 s duration, the text becomes
        // Segment 3, then a new line with 0:01.000 - 0:02.500 [0m01.500s].
        Object[] args = { index, formatTime(range.start, false), formatTime(range.end, false), formatTime(range.duration, true) };
        Locale locale = Locale.US;

        String formatted = String.format(locale, formatString, Arrays.copyOf(args, 4));
        formatted.getClass();

        AppCompatTextView listItemView = (AppCompatTextView) this.view;
        listItemView.setText(formatted);
    }

    @Override
    public final View getView() {
        return this.view;
    }

    @Override
    public final void unbind(ItemUnbindContext callbackContext) {
        if (this.type != 0) {
            callbackContext.getClass();

            CaptionSegmentController controller = (CaptionSegmentController) holder;
            // Returns the controller to the state present starts from: no segment, index -1, not
            // dirty.
            controller.index = -1;
            controller.segment = null;
            controller.dirty = false;

            EditText editor = controller.editor;
            editor.removeTextChangedListener(controller.textWatcher);
            editor.setOnFocusChangeListener(null);
            editor.setOnEditorActionListener(null);

            // Releases the change subscriptions added in present, so a rebound row stops receiving
            // view-model changes for its old segment.
            controller.subscriptions.dispose();
            return;
        }

        callbackContext.getClass();
    }
}
