package unnamed;

/**
 * How the button binder shows its buttons: its style.
 */
public final class ButtonBinderConfig {
    public final int style;

    public ButtonBinderConfig(int style) {
        this.style = style;
    }
}
