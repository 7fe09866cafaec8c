package unnamed;

import android.app.FragmentTransaction;

/** A change of the fragments of a FragmentStack, run at once when committed, so what it adds is there after. */
public final class BackStackTransaction implements PendingTransaction {
    private final FragmentStack stack;
    private final FragmentTransaction transaction;

    public BackStackTransaction(FragmentStack stack) {
        this.stack = stack;
        this.transaction = stack.manager.beginTransaction();
    }

    @Override
    public void replace(int containerId, BaseFragment fragment, String tag) {
        transaction.replace(containerId, fragment, tag);
    }

    @Override
    public void commit() {
        transaction.commit();
        stack.manager.executePendingTransactions();
    }
}
