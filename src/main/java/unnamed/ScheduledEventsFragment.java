/*
 * Shows scheduled events in a grid, with each lifecycle callback wrapped in a trace span. The
 * first onAttachContext builds the peer from injected components. onCreate reads the filter type
 * and builds the list controller, which onCreateView needs for the adapter, so the two must run in
 * that order. onCreateView restores a saved schedule renderer, binds views onto the peer and sets
 * up the grid. onStart picks what to show from the network operation view. onSaveInstanceState
 * stores the renderer, and onConfigurationChanged updates the column count while keeping the
 * scroll position.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.libraries.youtube.livecreation.ui.view.NetworkOperationView;
import com.google.android.libraries.youtube.proto.lite.util.ParcelableMessageLite;

import java.util.Locale;
import java.util.concurrent.Executor;

public final class ScheduledEventsFragment extends TracedFragmentBase implements PeerProvider, ComponentHolder, TracedComponent, WrappedContextProvider, TraceContextHolder {
    /**
     * Returned by getLifecycle and fed by the observer added to the host lifecycle in
     * onAttachContext.
     */
    private final TrackedLifecycle lifecycleRegistry = new TrackedLifecycle(this);
    private Context wrappedContext;
    /**
     * Set only after super.onDestroy returns normally; checked by getPeer and onAttachContext.
     */
    private boolean destroyed;
    /**
     * Null until the first onAttachContext builds it.
     */
    private ScheduledEventsFragmentPeer peer;

    @Deprecated
    public ScheduledEventsFragment() {
        FragmentChecks.verifyConstruction();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null) {
            return null;
        } else {
            return getWrappedContext();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // fragmentTracer comes from the base class; the span it opens is closed by Tracer.endSpan
        // on both paths, with a close failure added as suppressed to the original exception.
        fragmentTracer.beginInnerMethod();
        View view;
        try {
            super.onCreateView(inflater, container, savedInstanceState);
            ScheduledEventsFragmentPeer peer = getPeer();
            // The renderer saved by onSaveInstanceState is read back here; a missing key or null
            // parcel leaves the peer's renderer untouched.
            if (savedInstanceState != null && savedInstanceState.containsKey("STATE_SCHEDULE_SCREEN_RENDERER")) {
                ParcelableMessageLite parcelableMessageLite =
                        (ParcelableMessageLite) savedInstanceState.getParcelable("STATE_SCHEDULE_SCREEN_RENDERER");
                if (parcelableMessageLite != null) {
                    peer.scheduleScreenRenderer = (ScheduleScreenRenderer) parcelableMessageLite.a(ScheduleScreenRenderer.DEFAULT_INSTANCE);
                }
            }
            view =
                    inflater.inflate(
                            anddea.youtube.R.layout.lc_scheduled_events_fragment,
                            container,
                            false);
            peer.closeButton = (ImageButton) view.findViewById(anddea.youtube.R.id.close_button);
            peer.titleView = (TextView) view.findViewById(anddea.youtube.R.id.scheduled_events_title);
            peer.networkOperationView =
                    (NetworkOperationView)
                            view.findViewById(anddea.youtube.R.id.scheduled_events_network_operation);
            peer.networkOperationView.b(new ScreencastClickListener(peer, 13));
            peer.networkOperationView.c(new ScreencastClickListener(peer, 14));
            peer.eventsRecycler = (RecyclerView) view.findViewById(anddea.youtube.R.id.scheduled_events);
            peer.eventsContainer = (ViewGroup) view.findViewById(anddea.youtube.R.id.scheduled_events_container);
            // The column count comes from a resource that onConfigurationChanged reads again after
            // a configuration change.
            peer.layoutManager = new GridLayoutManager(peer.fragment.getResources().getInteger(anddea.youtube.R.integer.lc_scheduled_events_columns));
            // The decoration keeps the peer so it can read the padding resource from the fragment
            // at layout time.
            peer.eventsRecycler.addItemDecoration(new GridSpacingDecoration(peer));
            peer.eventsRecycler.setLayoutManager(peer.layoutManager);
            // listController is created in onCreate, so this line depends on onCreate having run
            // first.
            peer.eventsRecycler.setAdapter((RecyclerView.Adapter) peer.listController.adapter);
            // Runs after all peer view fields above are assigned.
            peer.updateViews();
        } catch (Throwable e) {
            try {
                Tracer.endSpan();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        Tracer.endSpan();
        return view;
    }

    @Override
    public final void handleIntent(Intent intent) {
        // The trace is propagated only for internal intents, then startActivity below repeats the
        // same check.
        if (IntentChecks.isInternalIntent(
                intent, getContext().getApplicationContext())) {
            TracePropagation.propagate(intent);
        }
        startActivity(intent);
    }

    @Override
    public final void startActivity(Intent intent) {
        if (IntentChecks.isInternalIntent(
                intent, getContext().getApplicationContext())) {
            TracePropagation.propagate(intent);
        }
        super.startActivity(intent);
    }

    @Override
    @Deprecated
    public final Context getWrappedContext() {
        // Built around the host context present at the first call and reused afterward.
        if (wrappedContext == null) {
            wrappedContext = new TracingContextWrapper(this, super.getContext());
        }
        return wrappedContext;
    }

    @Override
    public final TraceContext getTraceContext() {
        // Null until a trace is set through setTraceContext.
        FragmentCallbacksTracer tracer = fragmentTracer;
        return (TraceContext) tracer.trace;
    }

    @Override
    public final Class getPeerClass() {
        return ScheduledEventsFragmentPeer.class;
    }

    @Override
    public final Locale getLocale() {
        return FragmentLocales.getLocale(this);
    }

    @Override
    public final void setTraceContext(TraceContext traceContext, boolean replace) {
        fragmentTracer.setTrace(traceContext, replace);
    }

    @Override
    public final void onAttach(Activity activity) {
        fragmentTracer.beginInnerMethod();
        try {
            super.onAttach(activity);
        } catch (Throwable e) {
            try {
                Tracer.endSpan();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        Tracer.endSpan();
    }

    @Override
    protected final FragmentComponentManager createModule() {
        return new FragmentComponentManager(this, true);
    }

    @Override
    public final void setParentTraceContext(TraceContext traceContext) {
        fragmentTracer.parentTrace = traceContext;
    }

    @Override
    public final ScheduledEventsFragmentPeer getPeer() {
        ScheduledEventsFragmentPeer currentPeer = peer;
        // A null peer means onAttachContext has not run; destroyed means onDestroy has completed.
        if (currentPeer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return currentPeer;
    }

    @Override
    public final ViewModelExtras getDefaultViewModelCreationExtras() {
        MutableViewModelExtras extras = new MutableViewModelExtras(super.getDefaultViewModelCreationExtras());
        extras.put(ViewModelExtraKeys.DEFAULT_ARGS, new Bundle());
        return extras;
    }

    @Override
    public final TrackedLifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public final void onDestroy() {
        // destroyed is set only if super.onDestroy succeeds; the span closes either way.
        TraceSpan span = fragmentTracer.beginDestroy();
        try {
            super.onDestroy();
            destroyed = true;
            span.close();
            return;
        } catch (Throwable e) {
            try {
                span.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        fragmentTracer.beginInnerMethod();
        LayoutInflater inflater;
        try {
            // The fragment wrapper is applied first and the tracing wrapper is placed outermost
            // for views inflated here.
            LayoutInflater baseInflater = getBaseLayoutInflater();
            LayoutInflater injectingInflater =
                    baseInflater.cloneInContext(new FragmentContextWrapper(baseInflater, this));
            inflater = injectingInflater.cloneInContext(
                    new TracingContextWrapper(this, injectingInflater));
        } catch (Throwable e) {
            try {
                Tracer.endSpan();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        Tracer.endSpan();
        return inflater;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        fragmentTracer.beginInnerMethod();
        try {
            ScheduledEventsFragmentPeer peer = getPeer();
            ScheduleScreenRenderer scheduleScreenRenderer = peer.scheduleScreenRenderer;
            // Nothing is written when no renderer has been set, so onCreateView then finds no key
            // to restore.
            if (scheduleScreenRenderer != null) {
                outState.putParcelable(
                        "STATE_SCHEDULE_SCREEN_RENDERER",
                        new ParcelableMessageLite(scheduleScreenRenderer));
            }
        } catch (Throwable e) {
            try {
                Tracer.endSpan();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        Tracer.endSpan();
    }

    @Override
    public final void onAttachContext(Context context) {
        fragmentTracer.beginInnerMethod();
        try {
            // Reattaching after onDestroy fails here, before super is called.
            if (destroyed) {
                throw new IllegalStateException(
                        "A Fragment cannot be attached more than once. Instead, create a new"
                                + " Fragment instance.");
            }
            super.onAttachContext(context);
            // The peer and its lifecycle observer are created only on the first attach.
            if (peer == null) {
                Object component;
                try {
                    TraceSpan section =
                            Tracer.beginSection(
                                    239,
                                    ScheduledEventsFragment.class,
                                    "CreateComponent");
                    try {
                        component = getComponent();
                    } catch (Throwable e) {
                        try {
                            section.close();
                        } catch (Throwable suppressed) {
                            e.addSuppressed(suppressed);
                        }
                        throw e;
                    }
                    section.close();
                } catch (ClassCastException e) {
                    throw new IllegalStateException(
                            "Missing entry point. If you're in a test with explicit entry"
                                    + " points specified in your @TestRoot, check that you're not"
                                    + " missing the one for this class.",
                            e);
                }
                TraceSpan section =
                        Tracer.beginSection(
                                240,
                                ScheduledEventsFragment.class,
                                "CreatePeer");
                try {
                    BaseFragment fragment = ((FragmentComponent) component).fragment;
                    // Rejects a component whose fragment is of another type before casting.
                    if (!(fragment
                            instanceof ScheduledEventsFragment)) {
                        throw new IllegalStateException(
                                InjectionErrors.wrongTypeMessage(
                                        fragment,
                                        ScheduledEventsFragmentPeer.class,
                                        "Attempt to inject a Fragment wrapper of type "));
                    }
                    ScheduledEventsFragment scheduledEventsFragment = (ScheduledEventsFragment) fragment;
                    scheduledEventsFragment.getClass();
                    AppComponent singletonComponent = ((FragmentComponent) component).appComponent;
                    ActivityComponent activityComponent = ((FragmentComponent) component).activityComponent;
                    // Stream service, logger, command router, time formatter and account state
                    // come from the app component; thumbnail loader, navigator and executor come
                    // from the activity component.
                    peer =
                            new ScheduledEventsFragmentPeer(
                                    scheduledEventsFragment,
                                    (StreamRequester) singletonComponent.liveStreamServiceProvider.get(),
                                    (InteractionLogger) singletonComponent.visualElementLoggerProvider.get(),
                                    (CommandRouter) singletonComponent.commandRouterProvider.get(),
                                    (ThumbnailLoader) activityComponent.thumbnailLoaderProvider.get(),
                                    (Navigator) activityComponent.sharedProviders.navigatorProvider.get(),
                                    (EventTimeFormatter) singletonComponent.timeFormatterProvider.get(),
                                    (AccountService) singletonComponent.accountStateProvider.get(),
                                    (Executor) activityComponent.executorProvider.get());
                } catch (Throwable e) {
                    try {
                        section.close();
                    } catch (Throwable suppressed) {
                        e.addSuppressed(suppressed);
                    }
                    throw e;
                }
                section.close();
                // Hooks the host lifecycle into lifecycleRegistry once, alongside peer creation.
                hostLifecycle.addObserver(new TracedLifecycleObserver(fragmentTracer, lifecycleRegistry));
            }
        } catch (Throwable e) {
            try {
                Tracer.endSpan();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        Tracer.endSpan();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        fragmentTracer.beginInnerMethod();
        try {
            super.onCreate(savedInstanceState);

            ScheduledEventsFragmentPeer peer = getPeer();
            BaseFragment fragment = peer.fragment;
            Bundle arguments = fragment.getArguments();
            // Null arguments or a missing key leave the peer's filter type as it was; the default
            // of 0 is never used because the key is checked first.
            if ((arguments != null) && (arguments.containsKey("ARG_FILTER_TYPE"))) {
                int filterType = arguments.getInt("ARG_FILTER_TYPE", 0);
                peer.filterType = FilterTypes.fromNumber(filterType);
            }
            // The peer is passed in as well, so the controller can call back into it.
            peer.listController =
                    new ScheduledEventsListController(
                            fragment.getContext(),
                            peer.liveStreamService,
                            peer.eventInteractions,
                            peer.navigator,
                            peer.adEventContext,
                            peer.thumbnailLoader,
                            peer.timeFormatter,
                            peer);
        } catch (Throwable e) {
            try {
                Tracer.endSpan();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        Tracer.endSpan();
    }

    @Override
    public final void onStart() {
        fragmentTracer.beginInnerMethod();
        try {
            super.onStart();
            ScheduledEventsFragmentPeer peer = getPeer();
            // Restore the screen according to the state of the network operation view.
            int state = peer.networkOperationView.c;
            if (state == 1) {
                peer.resumeLoading();
            } else if (state == 2) {
                peer.showScheduleScreen(peer.scheduleScreenRenderer);
            } else {
                peer.loadScheduledEvents();
            }
        } catch (Throwable e) {
            try {
                Tracer.endSpan();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        Tracer.endSpan();
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        ScheduledEventsFragmentPeer peer = getPeer();
        // The first visible position is taken before the column count changes, so the list can
        // scroll back to the same item after the relayout.
        int i = peer.layoutManager.findFirstVisibleItemPosition();
        peer.layoutManager.setSpanCount(
                peer.fragment
                        .getResources()
                        .getInteger(anddea.youtube.R.integer.lc_scheduled_events_columns));
        // Item offsets are computed per item, so they are marked dirty after the column count
        // changes; otherwise cells keep their old edge padding.
        peer.eventsRecycler.invalidateItemDecorations();
        peer.layoutManager.scrollToPosition(i);
    }
}
