package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import anddea.youtube.R;

/** Where the editor's panels go (its panel root) and the flags they follow; next runs nextListener. */
public final class EditorPanelHost {
    private final Activity activity;
    public final Object experiments;
    public Runnable nextListener;

    public EditorPanelHost(Activity activity, ExperimentsHolder experiments) {
        this.activity = activity;
        this.experiments = experiments;
    }

    public ViewGroup getPanelRoot() {
        return activity.findViewById(R.id.timeline_panel_root);
    }
}
