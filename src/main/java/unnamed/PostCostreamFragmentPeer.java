/*
 * Holds what the co-stream end screen works with: the fragment, the live-creation presenter, the
 * component presenter and converter, the interaction logger and the end-screen helper. All of
 * these are fixed at construction; the end screen's renderer and its three views are mutable
 * public fields.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

/**
 * The co-stream end screen's work: its views, the end screen's renderer, and what converts and
 * presents the renderer.
 */
public final class PostCostreamFragmentPeer {
    public final PostCostreamFragment fragment;
    public final LiveCreationPresenter presenter;
    public final Presenter componentPresenter;
    public final ComponentConverter componentConverter;
    public final InteractionLogger interactionLogger;
    public final PostCostreamHelper endScreenHelper;
    /**
     * The constructor does not set this or the three view fields, so each stays null until
     * something assigns it.
     */
    public EndscreenRenderer endscreenRenderer;
    public View spinner;
    public ScrollView contentScrollView;
    public RelativeLayout fullScreenEndScreen;

    public PostCostreamFragmentPeer(PostCostreamFragment fragment, LiveCreationPresenter presenter, Presenter componentPresenter,
            ComponentConverter componentConverter, InteractionLogger interactionLogger, PostCostreamHelper endScreenHelper,
            EndScreenController endScreenController) {
        this.fragment = fragment;
        this.presenter = presenter;
        this.componentPresenter = componentPresenter;
        this.componentConverter = componentConverter;
        this.interactionLogger = interactionLogger;
        this.endScreenHelper = endScreenHelper;
    }
}
