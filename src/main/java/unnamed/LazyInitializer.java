package unnamed;

/**
 * Makes a value on request (case 14: the multitask panel's element runtime state, over its
 * controller's container).
 */
public final class LazyInitializer implements LazyProvider {
    private final Object target;
    private final int index;

    public LazyInitializer(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public Object get() {
        if (index != 14) {
            throw new IllegalStateException("No case " + index);
        }
        return new PanelState(((MultitaskPanelController) target).container);
    }
}
