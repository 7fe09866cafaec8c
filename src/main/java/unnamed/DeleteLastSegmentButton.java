package unnamed;

import java.util.Optional;

/**
 * The camera's button that deletes the last recorded segment.
 */
public interface DeleteLastSegmentButton {
    Optional getButtonView();

    void setButtonEnabled(boolean enabled);

    void applyDefaultState();
}
