package unnamed;

/**
 * Runs the command of the account that the user picks in the who's-watching picker.
 */
public final class WhosWatchingListener {
    private final CommandResolver commandResolver;

    public WhosWatchingListener(CommandResolver commandResolver) {
        this.commandResolver = commandResolver;
    }

    public void onAccountSelected(InnertubeCommand command) {
        commandResolver.resolve(command);
    }
}
