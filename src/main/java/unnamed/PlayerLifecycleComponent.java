package unnamed;

/**
 * A part of the player that lives as long as the activity it plays in: told when that activity
 * stops and when it is destroyed (through its ComponentContext), and subscribing to the player's
 * events as its getSubscriptions says.
 */
public abstract class PlayerLifecycleComponent {

    protected PlayerLifecycleComponent(ComponentContext context) {
        context.register(this);
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public abstract DisposableHandle[] getSubscriptions(PlayerEvents playerEvents);
}
