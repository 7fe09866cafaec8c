package unnamed;

/**
 * Told when the child account state is to be refreshed.
 */
public interface ChildAccountStateObserver {
    void refreshChildAccountState();
}
