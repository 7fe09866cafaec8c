package unnamed;

/**
 * A screen whose work sits in a peer.
 */
public interface PeerProvider {
    Object getPeer();

    Class getPeerClass();
}
