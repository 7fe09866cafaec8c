package unnamed;

import android.database.sqlite.SQLiteOpenHelper;
import android.os.ConditionVariable;

import com.google.android.libraries.youtube.account.identity.AccountIdentity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * The store of the signed-in identities' data: their database, opened (writeDone) once a write is
 * done, and the entities kept for each identity by key, which observers of a key hear of as they
 * change.
 */
public final class IdentityStore {
    public SQLiteOpenHelper databaseHelper;
    public final ConditionVariable writeDone = new ConditionVariable();
    private final Map<List<Object>, Object> entities = new HashMap<>();
    private final Map<List<Object>, List<Consumer<Object>>> observers = new HashMap<>();

    private static List<Object> key(AccountIdentity account, String key) {
        return Arrays.asList(account == null ? null : account.a(), key);
    }

    public void put(AccountIdentity account, String key, Object entity) {
        List<Consumer<Object>> toTell;
        synchronized (this) {
            entities.put(key(account, key), entity);
            toTell = new ArrayList<>(observers.getOrDefault(key(account, key), new ArrayList<>()));
        }
        for (Consumer<Object> observer : toTell) {
            observer.accept(entity);
        }
    }

    /** The observer hears the entity kept now, if any, and each one put after, until let go. */
    DisposableHandle observe(AccountIdentity account, String key, Consumer<Object> observer) {
        Object current;
        synchronized (this) {
            observers.computeIfAbsent(key(account, key), k -> new ArrayList<>()).add(observer);
            current = entities.get(key(account, key));
        }
        if (current != null) {
            observer.accept(current);
        }
        return () -> {
            synchronized (this) {
                observers.get(key(account, key)).remove(observer);
            }
        };
    }
}
