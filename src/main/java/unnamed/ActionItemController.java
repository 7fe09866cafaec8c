package unnamed;

/**
 * An action item of the live creation screens.
 */
public interface ActionItemController {
    void onClicked();
}
