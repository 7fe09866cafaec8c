package unnamed;

/**
 * Joins the seek hints' controller to its player for its owner's life: from the owner's creation
 * each change of the player's suppression (picture-in-picture) tells the controller, with the
 * player's position in seconds; from its destruction, none.
 */
public final class StateLifecycleObserver implements LifecycleListener {
    private final LeaveBehindStateController controller;
    private DisposableHandle subscription;

    public StateLifecycleObserver(LeaveBehindStateController controller) {
        this.controller = controller;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        InteractionTracker player = controller.playbackSource;
        subscription = player.pipStates.subscribe(pip -> controller.onSeekChanged((int) (player.positionMillis / 1000)));
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        subscription.dispose();
    }
}
