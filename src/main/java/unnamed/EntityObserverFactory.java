package unnamed;

import com.google.android.libraries.youtube.account.identity.AccountIdentity;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

/**
 * Observes the entities that the identity store keeps for one account (null when none is signed
 * in): an observer hears, on the executor, each entity of the key that is of its type.
 */
public final class EntityObserverFactory {
    private final IdentityStore store;
    public final AccountIdentity account;
    private final Executor executor;

    public EntityObserverFactory(IdentityStore store, AccountIdentity account, Executor executor) {
        this.store = store;
        this.account = account;
        this.executor = executor;
    }

    public DisposableHandle observe(String key, Consumer observer, Class type) {
        return store.observe(account, key, entity -> {
            if (type.isInstance(entity)) {
                executor.execute(() -> observer.accept(entity));
            }
        });
    }
}
