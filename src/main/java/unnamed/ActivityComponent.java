package unnamed;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * The component of one activity, made by HostActivity from the app component.
 */
public class ActivityComponent {
    public final AppComponent appComponent;
    public final Activity activity;

    public ActivityComponent(AppComponent appComponent, Activity activity) {
        this.appComponent = appComponent;
        this.activity = activity;
    }

    public final Activity context() {
        return activity;
    }

    public ConnectionGate connectionGate() {
        return new ConnectionGate((HostActivity) activity);
    }

    public CommandResolver commandResolver() {
        return new CommandResolver(activity);
    }

    public WhosWatchingAdapter whosWatchingAdapter() {
        LazyProvider elementConverter = ElementConverter::new;
        LazyProvider imageLoader = () -> appComponent.imageLoader;
        LazyProvider thumbnailBinder = ThumbnailBinder::new;
        LazyProvider experimentFlags = () -> new ExperimentFlags3(appComponent.experimentFlags);
        LazyProvider iconResolver = IconResolver::new;
        return new WhosWatchingAdapter(activity, appComponent.imageLoader, new EndpointResolver(),
                new AvatarItemPresenterFactory(elementConverter, imageLoader, thumbnailBinder, experimentFlags, iconResolver),
                new ChannelItemPresenterFactory(elementConverter, imageLoader, thumbnailBinder, experimentFlags, iconResolver),
                new AccountIdentityProvider(), new WhosWatchingListener(commandResolver()), appComponent.interactionLogger,
                new ItemUnbindContext());
    }

    /** The voice language row, bound into its container. */
    public VoiceLanguageController voiceLanguageController(LinearLayout container) {
        return new VoiceLanguageController(appComponent.experimentFlags, appComponent.voiceLanguageService, new LocaleProvider(),
                new ClientInfo(), appComponent.accessibilityListBuilder().build(), commandResolver(), (HostActivity) activity,
                container, appComponent.interactionLogger, activity.getFragmentManager(), new VoiceLanguageAdapter(activity));
    }

    public TvSignInFlow tvSignInFlow() {
        return new TvSignInFlow((HostActivity) activity, appComponent.mdxController);
    }

    // Section headers and the compact channel row.
    public SectionHeaderPresenter sectionHeaderPresenter() {
        return new SectionHeaderPresenter(activity, new DefaultContentViewHolder(activity),
                new LayoutExperimentFlags(appComponent.experimentFlags));
    }

    /** menuMode 0 gives the section title menu header, any other the section menu header with buttons. */
    public SectionMenuHeaderPresenter sectionMenuHeaderPresenter(int menuMode) {
        MenuPresenterFactory menus = new MenuPresenterFactory(activity, commandResolver());
        if (menuMode != 0) {
            return new SectionMenuHeaderPresenter(activity, new ButtonPresenterFactory(activity, commandResolver()),
                    new HeaderViewDecorator(), menus, menuMode);
        }
        return new SectionMenuHeaderPresenter(activity, menus, new DefaultContentViewHolder(activity), 0);
    }

    public CompactChannelRendererPresenter compactChannelPresenter() {
        return new CompactChannelRendererPresenter(activity, new ImageLoader(appComponent.imageLoader), new ViewSlot(),
                new ContentBinderFactory(commandResolver()), new MenuBinder(commandResolver()), new MetadataBadgeFactory(),
                new SubscribeButtonHelperFactory(activity, appComponent.subscriptionService),
                new SubscriptionNotificationFactory());
    }
}
