package unnamed;

/**
 * The peer of a screen, which logs through the screen's interaction logger.
 */
public interface FragmentPeer {
    InteractionLogger getCommandRouter();
}
