package unnamed;

/** Holds the blocks runtime's client creator (creatorHolder) that keyed signals are made on. */
public final class SignalHolder {
    public final Object creatorHolder;

    public SignalHolder(ClientCreatorHolder creatorHolder) {
        this.creatorHolder = creatorHolder;
    }
}
