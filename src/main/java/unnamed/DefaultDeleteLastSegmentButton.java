package unnamed;

import java.util.Optional;

/**
 * A delete-last-segment button where the camera has none: no view, and nothing to change.
 */
public final class DefaultDeleteLastSegmentButton implements DeleteLastSegmentButton {
    @Override
    public Optional getButtonView() {
        return Optional.empty();
    }

    @Override
    public void setButtonEnabled(boolean enabled) {
    }

    @Override
    public void applyDefaultState() {
    }
}
