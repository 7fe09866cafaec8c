package unnamed;

import com.google.apps.tiktok.account.AccountId;

/**
 * The component of the account signed in: its id and its data store.
 */
public final class AccountComponent {
    public final LazyProvider accountIdProvider = () -> new AccountId(0);
    private final ProtoDataStore dataStore = new ProtoDataStore(null);
    public final LazyProvider accountDataStoreProvider = () -> dataStore;
    public final LazyProvider traceManagerProvider = () -> new TraceContext("account");
}
