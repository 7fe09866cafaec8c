/*
 * Manages the delete-last-segment button on the Shorts camera screen: it inflates the button's
 * stub into the fragment view, enables or resets the button, and confirms deletion through a
 * dialog. onViewCreated inflates the stub, and getButtonView then finds the inflated delegate view
 * that the enable and default-state methods act on. A click logs an interaction and opens a dialog
 * that cannot be cancelled. When the event bus has a session, the logged interaction carries a
 * proto with the current segment count, and both dialog listeners receive that same proto. Every
 * button lookup needs the fragment view; without it getButtonView logs a warning and returns
 * empty.
 */
package unnamed;

import anddea.youtube.R;

import android.view.View;
import android.view.ViewStub;

import android.app.AlertDialog;

import com.google.protobuf.GeneratedMessageLite;

import java.util.Optional;

public final class ShortsDeleteLastSegmentController extends FeatureController implements View.OnClickListener, DeleteLastSegmentButton {

    public static final DeleteLastSegmentButton DEFAULT = new DefaultDeleteLastSegmentButton();
    private final ShortsCameraFragment fragmentHost;
    private final Logger logger;
    public final InteractionLogger tracker;
    private final EventBus eventBus;
    public final SegmentRecorder recorder;
    /**
     * Used only in onClick, to create the AlertDialog.Builder for the confirmation dialog.
     */
    private final DialogFactory chatRenderer;

    public ShortsDeleteLastSegmentController(
            ShortsCameraFragment fragmentHost,
            Logger logger,
            InteractionLogger tracker,
            EventBus eventBus,
            SegmentRecorder recorder,
            DialogFactory chatRenderer) {
        super(fragmentHost);

        this.fragmentHost = fragmentHost;
        this.logger = logger;
        this.tracker = tracker;
        this.eventBus = eventBus;
        this.recorder = recorder;
        this.chatRenderer = chatRenderer;
    }

    @Override
    public final String getFeatureId() {
        return "715557833";
    }

    @Override
    protected final void onViewCreated(View view) {
        inflateStub();
    }

    private void inflateStub() {
        // Optional.map turns a null lookup result into an empty Optional, so a null fragment view
        // or a missing stub ends the method before anything is inflated.
        Optional optionalLayout = Optional.ofNullable(fragmentHost.getView()).map(new ViewLookup(9));
        if (optionalLayout.isEmpty()) {
            return;
        }
        ViewStub stub = (ViewStub) optionalLayout.get();
        stub.setLayoutResource(R.layout.shorts_camera_delete_last_segment_button_stub_layout);
        // ViewStub.inflate removes the stub from its parent and puts the inflated layout in its
        // place.
        stub.inflate();
        getButtonView().ifPresent(new ControllerViewConsumer(this, 13));
        getButtonView().ifPresent(new ControllerViewConsumer(this, 12));
    }

    @Override
    public final Optional getButtonView() {
        View fragmentView = fragmentHost.getView();
        if (fragmentView == null) {
            // A null view is reported rather than thrown. The warning's cause is a
            // NullPointerException created only so the call site's stack trace is recorded, and
            // callers then get an empty Optional and skip their action.
            LogEventBuilder log = LogEventFactory.create();
            log.setLevel(LogLevel.ERROR_LEVEL_WARNING);
            log.groupId = 40;
            log.setMessage("Accessed ShortsDeleteLastSegmentFeatureController when fragment view is null.");
            log.setCause(new NullPointerException("(Not Real Crash) This is so that we can see the stacktrace."));
            logger.log(log.build());
            return Optional.empty();
        }

        // Each lookup first tries to inflate the stub, so the delegate can be found even if
        // onViewCreated has not inflated it yet.
        inflateStub();
        return Optional.ofNullable(fragmentView.findViewById(R.id.shorts_camera_delete_last_segment_button_delegate));
    }

    @Override
    public final void setButtonEnabled(boolean enabled) {
        // Does nothing when the button view cannot be found.
        getButtonView().ifPresent(new BooleanViewAction(enabled, 11));
    }

    @Override
    public final void applyDefaultState() {
        getButtonView().ifPresent(new ViewAction(15));
    }

    @Override
    public final void onClick(View view) {
        // Without a host activity there is nothing to build the dialog on, so the click is neither
        // logged nor answered.
        if (fragmentHost.getHostActivity() == null) {
            return;
        }
        ViewInteractions.notifyClicked(view);
        CreationSession shortsCreationState = eventBus.getSession();
        // Stays null when the event bus has no session: the click is still logged, and both dialog
        // listeners get null.
        PageElementType pageElementType = null;
        if (shortsCreationState != null) {
            GeneratedMessageLite.Builder pageElementTypeBuilder = PageElementType.DEFAULT_INSTANCE.createBuilder();
            GeneratedMessageLite.Builder shortsCreationDeleteLastSegmentButtonBuilder =
                    ShortsCreationData.DEFAULT_INSTANCE.createBuilder();

            GeneratedMessageLite.Builder shortsCreationSegmentBuilder = SegmentData.DEFAULT_INSTANCE.createBuilder();
            // In protobuf lite, copyOnWrite must come before any direct write to builder.instance,
            // so that a message already built or shared is not changed in place.
            int segmentCount = shortsCreationState.getSegmentCount();
            shortsCreationSegmentBuilder.copyOnWrite();
            SegmentData shortsCreationSegmentInstance =
                    (SegmentData) shortsCreationSegmentBuilder.instance;
            shortsCreationSegmentInstance.b |= 1;
            shortsCreationSegmentInstance.c = segmentCount;
            shortsCreationDeleteLastSegmentButtonBuilder.copyOnWrite();
            ShortsCreationData shortsCreationDeleteLastSegmentButtonInstance =
                    (ShortsCreationData) shortsCreationDeleteLastSegmentButtonBuilder.instance;
            // The segment message is built and nested in the button data, which is in turn nested
            // in PageElementType, giving a three-level proto that holds the segment count.
            SegmentData segmentData = (SegmentData) shortsCreationSegmentBuilder.build();
            // getClass() works as a null check here: a null message would throw
            // NullPointerException before it is stored.
            segmentData.getClass();
            shortsCreationDeleteLastSegmentButtonInstance.A = segmentData;
            shortsCreationDeleteLastSegmentButtonInstance.b |= 0x4000000;
            pageElementTypeBuilder.copyOnWrite();
            PageElementType pageElementTypeInstance =
                    (PageElementType) pageElementTypeBuilder.instance;
            ShortsCreationData shortsCreationData = (ShortsCreationData) shortsCreationDeleteLastSegmentButtonBuilder.build();
            shortsCreationData.getClass();
            pageElementTypeInstance.C = shortsCreationData;
            pageElementTypeInstance.c |= 0x40000;
            pageElementType = (PageElementType) pageElementTypeBuilder.build();
        }
        // The proto is attached as client data before logClick so the click event carries it.
        ElementInteraction elementClickLog = tracker.forElement(LoggingTokens.create(243561));
        elementClickLog.clientData = pageElementType;
        elementClickLog.logClick();
        HostActivity activity = fragmentHost.getHostActivity();
        // Throws NullPointerException if the activity became null after the earlier check.
        activity.getClass();
        AlertDialog.Builder builder = chatRenderer.create(activity);
        // With cancelable set to false, the back button and touches outside do not dismiss the
        // dialog, so it closes only through its delete or cancel button.
        builder.setCancelable(false);
        builder.setMessage(R.string.shorts_delete_last_segment_message);
        // Both listeners get the same proto and differ only in the selector passed to
        // DialogClickListener.
        builder.setPositiveButton(R.string.shorts_delete_last_segment_delete_button, new DialogClickListener(this, pageElementType, 6, null));
        builder.setNegativeButton(R.string.shorts_delete_last_segment_cancel_button, new DialogClickListener(this, pageElementType, 7, null));
        builder.show();
    }
}
