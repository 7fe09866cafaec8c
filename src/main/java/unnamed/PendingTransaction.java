package unnamed;

/** A change of the fragments a screen holds, made when it is committed. */
public interface PendingTransaction {
    void replace(int containerId, BaseFragment fragment, String tag);

    void commit();
}
