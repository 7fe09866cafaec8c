package unnamed;

/**
 * A paired screen as a row of the screen list shows it.
 */
public final class ScreenItem {
    private final MdxScreen device;

    public ScreenItem(MdxScreen device) {
        this.device = device;
    }

    public MdxScreen getDevice() {
        return device;
    }

    public String getName() {
        return device.getName();
    }
}
