package unnamed;

/**
 * What the app keeps of a supervised (child) account: whether the account is supervised, and when
 * the delegated child account was last active here (null when not known).
 */
public final class ChildAccountState {
    public static final ChildAccountState EMPTY = new ChildAccountState(false, null);

    public final boolean supervised;
    public final ProtoTimestamp delegatedChildLact;

    public ChildAccountState(boolean supervised, ProtoTimestamp delegatedChildLact) {
        this.supervised = supervised;
        this.delegatedChildLact = delegatedChildLact;
    }

    public ChildAccountState withDelegatedChildLact(ProtoTimestamp lact) {
        return new ChildAccountState(supervised, lact);
    }
}
