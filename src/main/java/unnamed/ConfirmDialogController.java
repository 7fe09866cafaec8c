package unnamed;

/**
 * A confirmation dialog, whose listener hears the confirmation.
 */
public final class ConfirmDialogController {
    public ConfirmListener listener;

    public interface ConfirmListener {
        void onConfirmed();
    }
}
