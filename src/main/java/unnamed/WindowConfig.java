package unnamed;

/**
 * How much a dialog's window dims what is behind it (0 to 1).
 */
public final class WindowConfig {
    public final float dimAmount;

    public WindowConfig(float dimAmount) {
        this.dimAmount = dimAmount;
    }
}
