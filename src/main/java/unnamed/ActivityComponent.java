package unnamed;

import anddea.youtube.R;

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

    /** A playlist video row, with the app's image loader, offline store, flags and element runtime. */
    public PlaylistVideoItemViewHolder playlistVideoItemViewHolder() {
        ImageBindingFactory images = appComponent.imageLoader;
        CommandResolver resolver = commandResolver();
        ContextMenuHelper menus = new ContextMenuHelper();
        ExperimentFlags3 itemFlags = new ExperimentFlags3(appComponent.experimentFlags);
        ElementEnvironment elements = new ElementEnvironment(ThemeAttrResolver.resolveColor(activity, R.attr.ytTextPrimary));
        return new PlaylistVideoItemViewHolder(activity, images, resolver, images, new ButtonControllerFactory(),
                new ImpressionTracker(), new ItemUnbindContext(), new CommandRunner(resolver), menus,
                new MenuHelperFactory(menus, resolver), appComponent.offlineHelper, new EventInterceptor(), new ConfigFlags(),
                itemFlags, itemFlags, new AdapterConfig(), () -> elements, new ElementResolver(),
                () -> appComponent.interactionLogger, appComponent.experimentFlags, new ElementsConfig(),
                () -> new InlineElementPresenter(activity, elements));
    }
}
