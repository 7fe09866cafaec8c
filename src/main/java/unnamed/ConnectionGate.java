package unnamed;

/**
 * Stands before a connection to a TV: the app has no signed-in account, so unless the user has
 * already confirmed, it asks them to confirm that what they watch on the TV won't be saved to a
 * watch history, and goes on with the pending connection when they continue.
 */
public final class ConnectionGate {
    private final HostActivity activity;

    public ConnectionGate(HostActivity activity) {
        this.activity = activity;
    }

    /** True when the gate takes the connection over; it runs pending once the user continues. */
    public boolean intercept(boolean confirmed, Runnable pending) {
        if (confirmed) {
            return false;
        }
        MdxLoggedOutHistoryDialog dialog = new MdxLoggedOutHistoryDialog();
        dialog.listener = proceed -> {
            if (proceed) {
                pending.run();
            }
        };
        dialog.show(activity.getSupportFragmentManager(), "mdxLoggedOutHistory");
        return true;
    }
}
