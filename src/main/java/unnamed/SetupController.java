package unnamed;

/**
 * Shows the live stream's setup anew from its config.
 */
public interface SetupController {
    void refresh();
}
