package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * What notification actions share: an action is triggered by the intent action of its own id.
 */
public final class NotificationActionPlugins {
    private NotificationActionPlugins() {
    }

    public static Set defaultTriggers(NotificationActionPlugin plugin) {
        return Collections.singleton(plugin.getActionId());
    }

    public static boolean matches(NotificationActionPlugin plugin, String action) {
        return plugin.getTriggers().contains(action);
    }
}
