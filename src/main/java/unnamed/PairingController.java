package unnamed;

/** Starts TV pairing by running the pairing command through the app's command resolver. */
public final class PairingController {
    public final CommandResolver commandResolver;

    public PairingController(CommandResolver commandResolver) {
        this.commandResolver = commandResolver;
    }
}
