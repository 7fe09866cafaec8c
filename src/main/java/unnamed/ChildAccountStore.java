package unnamed;

/**
 * Where the state of the child account is kept.
 */
public final class ChildAccountStore {
    public final ProtoDataStore dataStore = new ProtoDataStore(ChildAccountState.EMPTY);
}
