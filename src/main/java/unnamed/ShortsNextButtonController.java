/*
 * Drives the Shorts camera Next button through a ShortsCameraController, to which show and reset
 * are delegated. On resume it reads the current creation session from the event bus and resets the
 * controller. It then enables the button when the session has segments, or disables it when there
 * are none and the fragment is visible. When the new creation UI is on and the session is not an
 * edit flow, it first builds a button command proto labelled with the localized next text and
 * passes it to the controller. Construction registers a lifecycle observer, and onViewCreated
 * subscribes to camera state and session events.
 */
package unnamed;

import anddea.youtube.R;

import android.view.View;

import com.google.protobuf.GeneratedMessageLite;

import java.util.concurrent.Executor;

public final class ShortsNextButtonController extends FeatureController implements NextButton {
    private final ShortsCameraFragment fragmentHost;
    private final EventBus eventBus;
    private final ShortsCameraController cameraController;
    private final ExperimentFlags experimentFlags;

    public ShortsNextButtonController(
            ShortsCameraFragment fragmentHost,
            EventBus eventBus,
            ShortsCameraFragment lifecycle,
            SegmentRecorder shortsCreationSegmentRecorder,
            InteractionTracker shortsCreationSegmentPlayer,
            ShortsCameraController shortsCreationCameraController,
            Executor uiScheduler,
            ExperimentFlags experimentFlags) {
        super(fragmentHost);

        this.fragmentHost = fragmentHost;
        this.eventBus = eventBus;
        this.cameraController = shortsCreationCameraController;
        this.experimentFlags = experimentFlags;

        // The recorder, player and UI executor are held only by this lifecycle binding, not by
        // fields of this class.
        lifecycle.addObserver(new ControllerBinding((Object) this, (Object) shortsCreationSegmentRecorder,
                (Object) uiScheduler, (Object) shortsCreationSegmentPlayer, 2, (byte[]) null));

    }

    @Override
    public final void show() {
        cameraController.show();
    }

    @Override
    public final void reset() {
        cameraController.reset();
    }

    @Override
    public final String getFeatureId() {
        return "642010475";
    }

    @Override
    public final void onResume() {
        CreationSession session = eventBus.getSession();
        // With no session, nothing changes, not even the reset.
        if (session == null) {
            return;
        }
        ShortsCameraController cameraController = this.cameraController;
        // Reset runs before any enable or disable, so each resume starts from the reset state
        // rather than from the last session's state.
        cameraController.reset();
        if (session.hasSegments()) {
            if (experimentFlags.isNewCreationUiEnabled() && !session.isEditFlow()) {
                String nextButtonString = fragmentHost.getString(R.string.shorts_camera_next_button_text);
                // The label string is wrapped in FormattedText, set on a ButtonRenderer, and the
                // 0x80 flag in presenceBits is set together with it.
                GeneratedMessageLite.Builder shortsCreationAddTextToVideoButtonBuilder = (GeneratedMessageLite.Builder) ButtonRenderer.DEFAULT_INSTANCE.createBuilder();
                GeneratedMessageLite.Builder textBuilder = (GeneratedMessageLite.Builder) FormattedText.DEFAULT_INSTANCE.createBuilder();
                textBuilder.copyOnWrite();
                FormattedText textInstance = (FormattedText) textBuilder.instance;
                nextButtonString.getClass();
                textInstance.text = nextButtonString;
                shortsCreationAddTextToVideoButtonBuilder.copyOnWrite();
                ButtonRenderer shortsCreationAddTextToVideoButtonInstance = (ButtonRenderer) shortsCreationAddTextToVideoButtonBuilder.instance;
                FormattedText text = (FormattedText) textBuilder.build();
                text.getClass();
                shortsCreationAddTextToVideoButtonInstance.text = text;
                shortsCreationAddTextToVideoButtonInstance.presenceBits |= 0x80;
                // The instance is read again after copyOnWrite so the style fields are written to
                // the builder's current copy.
                shortsCreationAddTextToVideoButtonBuilder.copyOnWrite();
                shortsCreationAddTextToVideoButtonInstance = (ButtonRenderer) shortsCreationAddTextToVideoButtonBuilder.instance;
                shortsCreationAddTextToVideoButtonInstance.style = 42;
                shortsCreationAddTextToVideoButtonInstance.styleCase = 1;
                ButtonRenderer shortsCreationAddTextToVideoButton = (ButtonRenderer) shortsCreationAddTextToVideoButtonBuilder.build();
                // DefaultMessage.DEFAULT_INSTANCE serves as the template for two builders: one
                // carries the renderer under buttonExtension, the other carries the ButtonCommand
                // under commandExtension. This gives renderer, then DefaultMessage, then
                // ButtonCommand, then DefaultMessage.
                GeneratedMessageLite extensionRegistry = DefaultMessage.DEFAULT_INSTANCE;
                GeneratedMessageLite.ExtendableBuilder defaultMessageBuilder = (GeneratedMessageLite.ExtendableBuilder) extensionRegistry.createBuilder();
                defaultMessageBuilder.setExtension(ButtonRendererExtension.buttonExtension, shortsCreationAddTextToVideoButton);
                DefaultMessage addTextToVideoButton = (DefaultMessage) defaultMessageBuilder.build();
                GeneratedMessageLite.Builder builder = ButtonCommand.DEFAULT_INSTANCE.createBuilder();
                builder.copyOnWrite();
                ButtonCommand commandInstance = (ButtonCommand) builder.instance;
                addTextToVideoButton.getClass();
                commandInstance.e = addTextToVideoButton;
                commandInstance.c |= 2;
                ButtonCommand command = (ButtonCommand) builder.build();
                GeneratedMessageLite.ExtendableBuilder nextButtonCommandBuilder = (GeneratedMessageLite.ExtendableBuilder) extensionRegistry.createBuilder();
                nextButtonCommandBuilder.setExtension(ButtonCommand.commandExtension, command);
                // Called before enable, so the controller holds the new command when the button
                // becomes active.
                cameraController.setNextCommand((DefaultMessage) nextButtonCommandBuilder.build());
            }
            // Runs for every session with segments, whether or not a command was built above.
            cameraController.enable();
        } else {
            // Without segments the button is disabled only when fragmentHost.isVisible() holds. Otherwise
            // it stays as reset left it.
            if (fragmentHost.isVisible()) {
                cameraController.disable();
            }
        }
    }

    @Override
    protected final void onViewCreated(View view) {
        // Selector 1 handles CameraStateEvent and selector 0 handles CameraSessionEvent; both
        // listeners are registered on every view creation.
        ControllerEventListener listener = new ControllerEventListener(this, 1);
        ShortsCameraFragment fragmentHost = this.fragmentHost;
        FragmentEvents.addListener(fragmentHost, CameraStateEvent.class, listener);
        FragmentEvents.addListener(fragmentHost, CameraSessionEvent.class, new ControllerEventListener(this, 0));
    }
}
