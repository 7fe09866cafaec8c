package unnamed;

/**
 * Looks up the entities kept for an account, narrowed step by step to a key and a type.
 */
public interface EntityStore {
    EntityStore forAccount(Object account);

    EntityStore withKey(String key);

    EntityStore ofType(Class type);

    /** The entity kept now, or null. */
    Object getCached();
}
