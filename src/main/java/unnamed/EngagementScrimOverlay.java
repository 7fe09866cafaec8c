/*
 * Provides a full-screen player overlay whose view is inflated from the engagement panel scrim
 * layout on first request and reused afterwards. The constructor creates one EventSubject and
 * hands it to an EngagementScrimStateListener, so scrimStateHolder and scrimState share that
 * subject.
 */
package unnamed;

import anddea.youtube.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class EngagementScrimOverlay implements PlayerOverlay {
    private final Context context;
    public View view;
    public final ServedExperimentFlags experiments;
    public final PlaybackStateListener scrimState;
    public final EventSubject scrimStateHolder;

    public EngagementScrimOverlay(Context context, ServedExperimentFlags experiments) {
        this.context = context;
        EventSubject holder = new EventSubject();
        this.scrimStateHolder = holder;
        this.scrimState = new EngagementScrimStateListener(holder);
        this.experiments = experiments;
    }

    @Override
    public final ViewGroup.LayoutParams generateLayoutParams() {
        // -1 is MATCH_PARENT, so the overlay fills its parent in both directions.
        return new OverlayLayoutParams(-1, -1, false);
    }

    public final void inflateView() {
        // Inflation happens at most once; later calls keep the existing view.
        if (view != null) {
            return;
        }
        view = LayoutInflater.from(context).inflate(R.layout.engagement_panel_scrim_overlay, null);
    }

    @Override
    public final View getOverlayViewGroup() {
        inflateView();
        View view2 = view;
        // getClass() throws NullPointerException if view is still null.
        view2.getClass();
        return view2;
    }

    @Override
    public final String getOverlayId() {
        return "player_overlay_fullscreen_engagement_panel_scrim";
    }
}
