package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The host of the app engagement panel: the engagement it shows, from its source, and the other
 * engagement panels open beside it, by id.
 */
public final class PanelHost {
    public Object engagement;
    public final Set<String> openPanels = new LinkedHashSet<>();

    public void setEngagement(Object engagement) {
        this.engagement = engagement;
    }

    public void onPanelChanged(String panelId, boolean open) {
        if (open) {
            openPanels.add(panelId);
        } else {
            openPanels.remove(panelId);
        }
    }
}
