package unnamed;

import java.util.Set;

/**
 * Settings kept in step.
 */
public final class SettingsGroup {
    public final Set members;

    public SettingsGroup(Set members) {
        this.members = members;
    }
}
