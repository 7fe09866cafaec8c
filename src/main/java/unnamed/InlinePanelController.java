/*
 * Shows or hides the panel container; detach hides it and drops the reference, after which open
 * does nothing until a container is set again.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** The timeline's inline editor panel, opened by OpenEditorPanelCommand. */
public final class InlinePanelController {
    public ViewGroup panelContainer;

    public void detach() {
        if (panelContainer != null) {
            panelContainer.setVisibility(View.GONE);
        }
        panelContainer = null;
    }

    public void open() {
        if (panelContainer != null) {
            panelContainer.setVisibility(View.VISIBLE);
        }
    }
}
