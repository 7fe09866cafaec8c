package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binds the time bar under a view: it puts the time bar view in it and has the time bar's binder
 * bind its views there; the bound view fades over fadeDuration.
 */
public final class ViewBinder implements OverlayHost {
    public final DisposableBag subscriptions = new DisposableBag(0);
    public final OverlayStateBinder stateBinder;
    public final OverlayStateBinder extras;
    public AnimatedView boundView;
    public int fadeDuration;
    private final TimeBarView timeBar;
    private final LazyProvider bindersRef;

    public ViewBinder(Context context, OverlayStateBinder stateBinder, TimeBarView timeBar, InteractionTracker player,
            ChangeNotifier notifier, OverlayBinder overlayBinder, ControlsAnimator animator, LazyProvider overlayControllerRef,
            ExperimentFlags flags, ExperimentFlags layoutFlags, PlayerPool pool, LazyProvider bindersRef) {
        this.stateBinder = stateBinder;
        this.extras = stateBinder;
        this.timeBar = timeBar;
        this.bindersRef = bindersRef;
    }

    /** Follows the state overlay: the bound view hides while it shows. */
    public void initialize() {
        subscriptions.add(stateBinder.stateChanges.subscribe(showing -> {
            if (boundView != null) {
                boundView.setVisible(!(Boolean) showing, true);
            }
        }));
    }

    public void bind(View view) {
        if (timeBar.getParent() == null) {
            ((ViewGroup) view).addView(timeBar, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    view.getResources().getDimensionPixelSize(anddea.youtube.R.dimen.time_bar_height)));
        }
        boundView = new AnimatedView(view, fadeDuration, View.GONE);
        ((RootViewBinder) bindersRef.get()).bindViews(view);
    }
}
