package unnamed;

import java.util.Optional;

/**
 * An option offered in a dialog, with its value if it has one.
 */
public final class OptionModel {
    public final Optional value;

    public OptionModel(Optional value) {
        this.value = value;
    }
}
