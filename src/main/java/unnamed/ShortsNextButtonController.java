package unnamed;

import anddea.youtube.R;

import android.view.View;

/**
 * Drives the camera's next button from the current creation session. The button is enabled once
 * segments exist, and a next command is set only with the new creation UI outside the edit flow.
 */
public final class ShortsNextButtonController extends FeatureController implements NextButton {
    private final bx fragmentHost;
    private final EventBus eventBus;
    private final ShortsCameraController cameraController;
    private final ExperimentFlags experimentFlags;

    public ShortsNextButtonController(
            bx fragmentHost,
            EventBus eventBus,
            bnfe lifecycle,
            SegmentRecorder shortsCreationSegmentRecorder,
            SegmentPlayer shortsCreationSegmentPlayer,
            ShortsCameraController shortsCreationCameraController,
            bkzn uiScheduler,
            ExperimentFlags experimentFlags) {
        super(fragmentHost);

        this.fragmentHost = fragmentHost;
        this.eventBus = eventBus;
        this.cameraController = shortsCreationCameraController;
        this.experimentFlags = experimentFlags;

        // Registered in the constructor, so the binding is in place before onResume or
        // onViewCreated can run.
        lifecycle.ak(new ControllerBinding((Object) this, (Object) shortsCreationSegmentRecorder,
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
        // Without a session the button is left as it is; it is not even reset.
        ShortsCreationSession session = eventBus.getSession();
        if (session == null) {
            return;
        }
        ShortsCameraController cameraController = this.cameraController;
        // Reset first so nothing from an earlier resume carries over. The branches below then
        // re-apply enable, disable or the command.
        cameraController.reset();
        if (session.hasSegments()) {
            // In the edit flow, or with the old UI, the button is enabled without setting a
            // command here.
            if (experimentFlags.isNewCreationUiEnabled() && !session.isEditFlow()) {
                String nextButtonString = fragmentHost.hY(R.string.shorts_camera_next_button_text);
                atxb shortsCreationAddTextToVideoButtonBuilder = (atxb) ButtonRenderer.DEFAULT_INSTANCE.createBuilder();
                atxb textBuilder = (atxb) FormattedText.DEFAULT_INSTANCE.createBuilder();
                textBuilder.copyOnWrite();
                FormattedText textInstance = (FormattedText) textBuilder.instance;
                // getClass() serves as a null check: a null string throws NullPointerException
                // before anything is stored.
                nextButtonString.getClass();
                textInstance.b |= 1;
                textInstance.d = nextButtonString;
                shortsCreationAddTextToVideoButtonBuilder.copyOnWrite();
                ButtonRenderer shortsCreationAddTextToVideoButtonInstance = (ButtonRenderer) shortsCreationAddTextToVideoButtonBuilder.instance;
                FormattedText text = (FormattedText) textBuilder.build();
                text.getClass();
                shortsCreationAddTextToVideoButtonInstance.j = text;
                shortsCreationAddTextToVideoButtonInstance.b |= 0x80;
                shortsCreationAddTextToVideoButtonBuilder.copyOnWrite();
                shortsCreationAddTextToVideoButtonInstance = (ButtonRenderer) shortsCreationAddTextToVideoButtonBuilder.instance;
                shortsCreationAddTextToVideoButtonInstance.d = 42;
                shortsCreationAddTextToVideoButtonInstance.c = 1;
                ButtonRenderer shortsCreationAddTextToVideoButton = (ButtonRenderer) shortsCreationAddTextToVideoButtonBuilder.build();
                // The same default instance serves as the builder factory for both the button
                // wrapper and the command wrapper below.
                atxh extensionRegistry = DefaultMessage.DEFAULT_INSTANCE;
                atxb defaultMessageBuilder = (atxb) extensionRegistry.createBuilder();
                defaultMessageBuilder.e(ButtonRendererExtension.buttonExtension, shortsCreationAddTextToVideoButton);
                DefaultMessage addTextToVideoButton = (DefaultMessage) defaultMessageBuilder.build();
                atwz builder = ButtonCommand.DEFAULT_INSTANCE.createBuilder();
                builder.copyOnWrite();
                ButtonCommand commandInstance = (ButtonCommand) builder.instance;
                addTextToVideoButton.getClass();
                commandInstance.e = addTextToVideoButton;
                commandInstance.c |= 2;
                ButtonCommand command = (ButtonCommand) builder.build();
                atxb nextButtonCommandBuilder = (atxb) extensionRegistry.createBuilder();
                nextButtonCommandBuilder.e(ButtonCommand.commandExtension, command);
                cameraController.setNextCommand((DefaultMessage) nextButtonCommandBuilder.build());
            }
            cameraController.enable();
        } else {
            // Without segments the button is disabled only when fragmentHost.aI() holds. Otherwise
            // it stays as reset left it.
            if (fragmentHost.aI()) {
                cameraController.disable();
            }
        }
    }

    @Override
    protected final void onViewCreated(View view) {
        // Both listeners are registered on the fragment host each time the view is created.
        ControllerEventListener listener = new ControllerEventListener(this, 1);
        bx fragmentHost = this.fragmentHost;
        FragmentEvents.addListener(fragmentHost, CameraStateEvent.class, listener);
        FragmentEvents.addListener(fragmentHost, CameraSessionEvent.class, new ControllerEventListener(this, 0));
    }
}
