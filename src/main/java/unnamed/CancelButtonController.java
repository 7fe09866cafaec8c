package unnamed;

/**
 * The cancel button of an operation in progress.
 */
public interface CancelButtonController {
    void logClick(int elementId);

    void setInProgress(boolean inProgress);
}
