package unnamed;

/** A request to launch on a cast device; the target may be null. */
public final class LaunchRequest {
    public final LaunchTarget target;

    public LaunchRequest(LaunchTarget target) {
        this.target = target;
    }
}
