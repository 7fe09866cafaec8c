package unnamed;

/**
 * The presenter of the live-creation flow; the co-stream end screen only hands it to its base.
 */
public final class LiveCreationPresenter {
}
