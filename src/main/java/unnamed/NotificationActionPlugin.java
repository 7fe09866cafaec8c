/*
 * The contract for one media notification action: its title and icon resources, click command, id,
 * triggers, enabled and visible state, and updates.
 */
package unnamed;

import java.util.Set;

/**
 * An action button of the media notification.
 */
public interface NotificationActionPlugin {
    void onStart();

    void onUpdate(NotificationActionState update);

    int getTitleRes();

    int getIconRes();

    OptionalValue getClickCommand();

    String getActionId();

    Set getTriggers();

    boolean isEnabled();

    boolean isVisible();

    boolean matchesAction(String action);

    void seek();
}
