package unnamed;

import android.content.Context;

/**
 * The base of the repost composer: a dialog whose fields are filled from its component on attach,
 * with the post service that its repost goes to. It is destroyed once it is removed.
 */
public class BaseRepostDialogFragment extends BaseDialogFragment implements LifecycleOwner {
    public RepostService repostService;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        RepostDialogFragment fragment = (RepostDialogFragment) this;
        FragmentComponent component = component();
        AppComponent app = component.appComponent;
        repostService = app.repostService;
        fragment.bottomSheetFactory = new MentionControllerFactory(app.mentionService);
        fragment.lifecycleScheduler = app.repostEntityStore;
        fragment.navigationEndpointResolver = component.activityComponent.commandResolver();
        fragment.accessibilityHelper = new ViewStateStore(app.experimentFlags);
        fragment.mentionDataSource = app.interactionLogger;
        fragment.scheduler = context.getMainExecutor();
        fragment.linkRegistry = app.accountService;
        fragment.identityProvider = app.identityStore;
        fragment.imageLoader = new ImageLoader(app.imageLoader);
        fragment.experimentFlags = new FeatureFlags(app.experimentFlags);
    }

    @Override
    public boolean isDestroyed() {
        return isRemoving() || getActivity() == null;
    }
}
