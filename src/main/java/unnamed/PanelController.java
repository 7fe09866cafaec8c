/*
 * Controls the timeline panel that sits inside the host's panel root: it removes the panel and
 * sets its buttons' listeners and the visibility of its button row and text. Every method looks
 * the views up again through the host on each call, and none keeps a reference to them.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import anddea.youtube.R;

/** The timeline's panel in the panel root: its buttons and text; close runs closeListener. */
public final class PanelController {
    public final Object host;
    public final Object context;
    public final Object elementProvider;
    /**
     * Not set by the constructor; it stays null until assigned.
     */
    public Runnable closeListener;

    public PanelController(EditorPanelHost host, Object context, ElementProvider elementProvider) {
        this.host = host;
        this.context = context;
        this.elementProvider = elementProvider;
    }

    /** Takes the panel out of the panel root. */
    public void clear() {
        // clear tolerates both a missing root and a panel that is already gone; in either case it
        // does nothing.
        ViewGroup root = ((EditorPanelHost) host).getPanelRoot();
        View panel = root == null ? null : root.findViewById(R.id.timeline_panel);
        if (panel != null) {
            root.removeView(panel);
        }
    }

    /**
     * Unlike clear, this method and the two below expect the root and the view to exist when they
     * are called.
     */
    public void setButtonClickListener(int id, View.OnClickListener listener) {
        ((EditorPanelHost) host).getPanelRoot().findViewById(id).setOnClickListener(listener);
    }

    public void setButtonVisible(boolean visible) {
        ((EditorPanelHost) host).getPanelRoot().findViewById(R.id.timeline_panel_buttons).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setTextVisible(boolean visible) {
        ((EditorPanelHost) host).getPanelRoot().findViewById(R.id.timeline_panel_text).setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
