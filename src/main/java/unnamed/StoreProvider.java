package unnamed;

/** Gives the offline store of the identity signed in. */
public interface StoreProvider {
    OfflineStore get();
}
