package unnamed;

/**
 * A view whose dismiss listener hears it dismissed.
 */
public final class DismissibleView {
    public DismissListener dismissListener;

    public interface DismissListener {
        void onDismiss();
    }
}
