package unnamed;

/**
 * Presents the go-live screen's messages.
 */
public final class UiPresenter {
}
