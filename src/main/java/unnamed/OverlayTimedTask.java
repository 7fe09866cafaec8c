/*
 * Runs as a task and hands the configured command to the call-to-action's router when it is run.
 */
package unnamed;

/**
 * Runs the collapsible call-to-action's timed command through its command router (case 0).
 */
public final class OverlayTimedTask implements Runnable {
    private final CollapsibleAdCtaOverlay overlay;
    private final TimedCommandConfig config;

    public OverlayTimedTask(CollapsibleAdCtaOverlay overlay, TimedCommandConfig config, int index) {
        if (index != 0) {
            throw new IllegalStateException("No case " + index);
        }
        this.overlay = overlay;
        this.config = config;
    }

    @Override
    public void run() {
        // A config without a command still routes something, the default command, rather than
        // null.
        overlay.commandRouter.handle(config.command == null ? InnertubeCommand.defaultInstance : config.command);
    }
}
