package unnamed;

/**
 * The scrim and gradients behind the controls: they show and hide with the controls, as the bus
 * publishes them, over animationDurationMs. scrimStreams holds the scrim's alpha stream.
 */
public final class ScrimController implements OverlayHost {
    public final EventSubject scrimStreams = new EventSubject();
    public AnimatedView scrimView;
    public AnimatedView topGradientView;
    public AnimatedView bottomGradientView;
    public Object visibilityStream;
    public long animationDurationMs;

    public ScrimController(ControlsStateBus bus) {
        bus.visibility.subscribe(event -> {
            ControlsVisibility visibility = (ControlsVisibility) event;
            if (scrimView != null) {
                scrimView.durationMs = animationDurationMs;
                scrimView.setVisible(visibility.visible, visibility.animated);
                bottomGradientView.setVisible(visibility.visible, visibility.animated);
            }
        });
    }
}
