package unnamed;

/**
 * The presenter of a live chat's replay.
 */
public interface ReactionsPresenter {
}
