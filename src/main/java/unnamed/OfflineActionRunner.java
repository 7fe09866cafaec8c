package unnamed;

/** Runs actions on the offline stores of the identities. */
public final class OfflineActionRunner {
    public final OfflineHelper storeFactory;

    public OfflineActionRunner(OfflineHelper storeFactory) {
        this.storeFactory = storeFactory;
    }
}
