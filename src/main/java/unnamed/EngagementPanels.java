package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * The engagement panels of an activity. They show on one surface here (the native one), so it has
 * one panel, added to the activity's window when it first shows; an engagement panel action shows
 * the panel it carries, whole or as an update.
 */
public final class EngagementPanels {
    private final Activity activity;
    private final EngagementPanel panel;

    public EngagementPanels(Activity activity, InteractionLogger logger) {
        this.activity = activity;
        this.panel = new EngagementPanel(activity, logger);
    }

    public EngagementPanel getPanel(SurfaceType surface) {
        return panel;
    }

    public void apply(EngagementPanelAction action) {
        if ((action.bitField & 8) == 0 && action.panelUpdate == null) {
            return;
        }
        PanelSpec spec = (action.bitField & 8) != 0 ? action.panelSpec : action.panelUpdate.spec;
        if (panel.view.getParent() == null) {
            activity.addContentView(panel.view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        panel.show(spec.panel);
    }
}
