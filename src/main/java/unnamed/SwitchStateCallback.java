package unnamed;

import android.widget.CompoundButton;

import java.util.function.Consumer;

/**
 * Shows a stored state on a switch, picked by index: 6 checks the TalkBack switch as stored.
 */
public final class SwitchStateCallback implements Consumer {
    private final Object target;
    private final int index;

    public SwitchStateCallback(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void accept(Object value) {
        switch (index) {
            case 6:
                ((CompoundButton) target).setChecked((Boolean) value);
                break;
            default:
                throw new IllegalStateException("No switch callback " + index);
        }
    }
}
