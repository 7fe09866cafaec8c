package unnamed;

/**
 * A player overlay; made with what every overlay is, it resumes by attaching to the player again.
 */
public abstract class BasePlayerOverlay implements LifecycleObserverCompat {
    protected final OverlayDependencies dependencies;

    protected BasePlayerOverlay(OverlayDependencies dependencies) {
        this.dependencies = dependencies;
    }

    public void onResume() {
        onPlayerAttached(null);
    }
}
