package unnamed;

/**
 * The presenter of a live chat's engagement views, such as its ticker.
 */
public interface EngagementPresenter {
}
