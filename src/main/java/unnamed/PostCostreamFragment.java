/*
 * Hosts an end screen after a stream, with each lifecycle callback wrapped in a trace span. The
 * first onAttachContext builds the peer from injected components and hooks the host lifecycle into
 * lifecycleRegistry. onCreate then reads an optional end-screen renderer from the arguments into
 * the peer, and onCreateView inflates the layout, stores its views on the peer and presents that
 * renderer into one of two containers. getPeer guards every use of the peer: it throws before the
 * first attach and after onDestroy, and the same destroyed flag blocks a second attach.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.animation.Animator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Locale;

public final class PostCostreamFragment extends PresenterFragmentBase implements PeerProvider, ComponentHolder, TracedComponent, WrappedContextProvider, TraceContextHolder {
    /**
     * Returned by getLifecycle and driven by the TracedLifecycleObserver that onAttachContext
     * registers on the host lifecycle.
     */
    private final TrackedLifecycle lifecycleRegistry = new TrackedLifecycle(this);
    /**
     * Built lazily by getWrappedContext and then reused for the life of this instance.
     */
    private Context wrappedContext;
    private final FragmentCallbacksTracer callbacksTracer = new FragmentCallbacksTracer(this);
    /**
     * Set only after super.onDestroy returns normally; read by getPeer and onAttachContext.
     */
    private boolean destroyed;
    /**
     * Stays null until the first onAttachContext; nothing in this class sets it back to null.
     */
    private PostCostreamFragmentPeer peer;

    @Deprecated
    public PostCostreamFragment() {
        FragmentChecks.verifyConstruction();
    }

    @Override
    public final Context getContext() {
        // Returns null while detached; otherwise callers get the tracing wrapper instead of the
        // raw host context.
        if (super.getContext() == null) {
            return null;
        } else {
            return getWrappedContext();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Opens a span that Tracer.endSpan closes on both paths; if closing fails while an
        // exception is in flight, that failure is added as suppressed so the original exception is
        // the one rethrown.
        callbacksTracer.beginInnerMethod();
        FrameLayout view;
        try {
            super.onCreateView(inflater, container, savedInstanceState);
            final PostCostreamFragmentPeer peer = getPeer();
            // The returned root is this FrameLayout; the inflated layout is inflated without
            // attaching to the container and added to the frame at the end.
            view = new FrameLayout(peer.fragment.getActivity());
            View postStreamView =
                    peer.fragment
                            .getActivity()
                            .getLayoutInflater()
                            .inflate(
                                    anddea.youtube.R.layout.lc_post_costream_fragment,
                                    container,
                                    false);
            peer.spinner = postStreamView.findViewById(anddea.youtube.R.id.post_stream_spinner);
            peer.contentScrollView = (ScrollView) postStreamView.findViewById(anddea.youtube.R.id.content);
            peer.fullScreenEndScreen =
                    (RelativeLayout) postStreamView.findViewById(anddea.youtube.R.id.full_screen_end_screen);
            // With no activity, nothing is presented and the spinner keeps its inflated
            // visibility.
            if (peer.fragment.getActivity() != null) {
                Bundle arguments = peer.fragment.getArguments();
                peer.endScreenHelper.onEndScreenReady();
                // The spinner is hidden before any end screen content is added.
                peer.spinner.setVisibility(View.GONE);
                // The renderer is set only when onCreate found it in the arguments; without it
                // neither container is made visible here.
                if (peer.endscreenRenderer != null) {
                    ResolvedElement renderer = peer.componentConverter.convert(peer.endscreenRenderer);

                    // A new PresentContext is made on each view creation, so state is not carried
                    // over between view creations.
                    Object widgetModel = new PresentContext();
                    Presenter componentAdapter = peer.componentPresenter;
                    componentAdapter.present((PresentContext) widgetModel, renderer);
                    // Null arguments or a missing flag both fall through to the scroll view.
                    if (arguments != null
                            && arguments.getBoolean("ARG_ENABLE_FULL_SCREEN_END_SCREEN", false)) {
                        // addView throws IllegalStateException if the
                        // presenter's view already has a parent.
                        peer.fullScreenEndScreen.setVisibility(View.VISIBLE);
                        peer.fullScreenEndScreen.addView(componentAdapter.getView());
                    } else {
                        peer.contentScrollView.setVisibility(View.VISIBLE);
                        peer.contentScrollView.addView(componentAdapter.getView());
                    }
                }
            }
            view.addView(postStreamView);
            InteractionLogger interactionLogger = peer.interactionLogger;
            // Logging is skipped when no logger was injected.
            if (interactionLogger != null) {
                InteractionLogger.logEvent(interactionLogger, 7);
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
        return view;
    }

    @Override
    public final void handleIntent(Intent intent) {
        // The trace is propagated only for intents IntentChecks reports as internal; the call then
        // goes through startActivity below, which repeats the same check.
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

    /**
     * Records a destroy-view span, opened and closed at once, then lets the platform destroy the view.
     */
    @Override
    public final void onDestroyView() {
        callbacksTracer.beginDestroyView().close();
        super.onDestroyView();
    }

    @Override
    @Deprecated
    public final Context getWrappedContext() {
        // The wrapper is built around the host context present at the first call and reused
        // afterward.
        if (wrappedContext == null) {
            wrappedContext = new TracingContextWrapper(this, super.getContext());
        }
        return wrappedContext;
    }

    @Override
    public final TraceContext getTraceContext() {
        FragmentCallbacksTracer tracer = callbacksTracer;
        // Can be null until a trace is set through setTraceContext or inherited from a traced
        // parent in onAttachContext.
        return (TraceContext) tracer.trace;
    }

    @Override
    public final Class getPeerClass() {
        return PostCostreamFragmentPeer.class;
    }

    @Override
    public final Locale getLocale() {
        return FragmentLocales.getLocale(this);
    }

    @Override
    public final void setTraceContext(TraceContext traceContext, boolean replace) {
        // The replace flag is passed straight to the tracer; onAttachContext uses this same call
        // with true when inheriting.
        callbacksTracer.setTrace(traceContext, replace);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        callbacksTracer.beginInnerMethod();
        try {
            super.onActivityCreated(savedInstanceState);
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
    public final void onActivityResult(
            int requestCode, int resultCode, Intent data) {
        // This callback uses a span object closed on both paths instead of the beginInnerMethod
        // and Tracer.endSpan pair.
        TraceSpan span = callbacksTracer.beginActivityResult();
        try {
            super.onActivityResult(requestCode, resultCode, data);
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
    public final void onAttach(Activity activity) {
        callbacksTracer.beginInnerMethod();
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
    public final void onStart() {
        // Same span-object pattern as onActivityResult.
        TraceSpan span = callbacksTracer.beginSpan();
        try {
            super.onStart();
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
    public final void onResume() {
        callbacksTracer.beginInnerMethod();
        try {
            super.onResume();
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
    public final void onPause() {
        TraceSpan span = callbacksTracer.beginSpan();
        try {
            super.onPause();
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
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        callbacksTracer.beginInnerMethod();
        Tracer.endSpan();
    }

    @Override
    protected final LiveCreationPresenter getPresenter() {
        // The base result is discarded; the presenter comes from the peer, so this throws if
        // called before the first attach or after onDestroy.
        super.getPresenter();
        return getPeer().presenter;
    }

    @Override
    public final void setParentTraceContext(TraceContext traceContext) {
        // Stored directly on the tracer, separate from the trace set by setTraceContext.
        callbacksTracer.parentTrace = traceContext;
    }

    @Override
    protected final FragmentComponentManager createModule() {
        return new FragmentComponentManager(this, true);
    }

    @Override
    public final ViewModelExtras getDefaultViewModelCreationExtras() {
        // Keeps the base extras and puts a new empty Bundle under DEFAULT_ARGS.
        MutableViewModelExtras extras = new MutableViewModelExtras(super.getDefaultViewModelCreationExtras());
        extras.put(ViewModelExtraKeys.DEFAULT_ARGS, new Bundle());
        return extras;
    }

    @Override
    public final TrackedLifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public final void onViewStateRestored(Bundle savedInstanceState) {
        callbacksTracer.beginInnerMethod();
        try {
            super.onViewStateRestored(savedInstanceState);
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
    protected final StubRenderer getStub() {
        return null;
    }

    @Override
    protected final LoggingExtras createExtras() {
        // getPeer is called only for its checks, so this throws outside the attach-to-destroy
        // window; the method itself returns null.
        super.createExtras();
        getPeer();
        return null;
    }

    @Override
    public final Animator onCreateAnimator(
            int transit, boolean enter, int nextAnim) {
        // The transition values are recorded on the tracer only; returning null leaves the
        // animation to the caller's default.
        callbacksTracer.beginAnimation(transit, nextAnim);
        Tracer.endSpan();
        return null;
    }

    @Override
    public final void onDestroy() {
        TraceSpan span = callbacksTracer.beginDestroy();
        try {
            super.onDestroy();
            // The flag is set only if super.onDestroy succeeds; if it throws, the flag stays false
            // and the span still closes.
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
        callbacksTracer.beginInnerMethod();
        LayoutInflater inflater;
        try {
            // Two wrappers are layered: the fragment wrapper is applied first and the tracing
            // wrapper is placed outermost, so views inflated here see the tracing context.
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
        callbacksTracer.beginInnerMethod();
        Tracer.endSpan();
    }

    @Override
    public final void onAttachContext(Context context) {
        callbacksTracer.beginInnerMethod();
        try {
            // Once onDestroy has completed, a new attach fails here, before super is called.
            if (destroyed) {
                throw new IllegalStateException(
                        "A Fragment cannot be attached more than once. Instead, create a new"
                                + " Fragment instance.");
            }
            super.onAttachContext(context);
            // The peer is built only on the first attach; later attaches go straight to the
            // parent-trace step.
            if (peer == null) {
                Object component;
                try {
                    TraceSpan section =
                            Tracer.beginSection(
                                    237,
                                    PostCostreamFragment.class,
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
                                238,
                                PostCostreamFragment.class,
                                "CreatePeer");
                try {
                    BaseFragment fragment = ((FragmentComponent) component).fragment;
                    // Guards against a component whose fragment is of another type, before the
                    // cast on the next lines.
                    if (!(fragment instanceof PostCostreamFragment)) {
                        throw new IllegalStateException(
                                InjectionErrors.wrongTypeMessage(
                                        fragment,
                                        PostCostreamFragmentPeer.class,
                                        "Attempt to inject a Fragment wrapper of type "));
                    }
                    PostCostreamFragment postCostreamFragment = (PostCostreamFragment) fragment;
                    postCostreamFragment.getClass();
                    AppComponent singletonComponent = ((FragmentComponent) component).appComponent;
                    AppProviders providers = singletonComponent.providers;
                    // Presenter and helper come from the app-level providers, the component
                    // presenter and converter from the app component, and the logger and
                    // end-screen controller from the activity component.
                    peer =
                            new PostCostreamFragmentPeer(
                                    postCostreamFragment,
                                    (LiveCreationPresenter) providers.presenterProvider.get(),
                                    (Presenter) singletonComponent.componentPresenterProvider.get(),
                                    (ComponentConverter) singletonComponent.componentConverterProvider.get(),
                                    (InteractionLogger)
                                            ((FragmentComponent) component)
                                                    .activityComponent
                                                    .sharedProviders
                                                    .interactionLoggerProvider
                                                    .get(),
                                    (PostCostreamHelper) providers.postCostreamHelperProvider.get(),
                                    (EndScreenController)
                                            ((FragmentComponent) component)
                                                    .activityComponent
                                                    .endScreenControllerProvider
                                                    .get());
                } catch (Throwable e) {
                    try {
                        section.close();
                    } catch (Throwable suppressed) {
                        e.addSuppressed(suppressed);
                    }
                    throw e;
                }
                section.close();
                // Registered together with peer creation, so this happens once per fragment
                // instance.
                hostLifecycle.addObserver(new TracedLifecycleObserver(callbacksTracer, lifecycleRegistry));
            }
            android.app.Fragment parent = getParentFragment();
            if (parent instanceof TraceContextHolder) {
                FragmentCallbacksTracer tracer = callbacksTracer;
                // An existing trace is never overwritten; a traced parent's context is adopted
                // only when none is set yet.
                if (tracer.trace == null) {
                    tracer.setTrace(((TraceContextHolder) parent).getTraceContext(), true);
                }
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
        callbacksTracer.beginInnerMethod();
        try {
            super.onCreate(savedInstanceState);
            PostCostreamFragmentPeer peer = getPeer();

            BaseFragment fragment = peer.fragment;
            Bundle arguments = fragment.getArguments();
            // The renderer is parsed with the generated extension registry; without the key,
            // endscreenRenderer keeps its prior value, which onCreateView checks for null.
            if (arguments.containsKey("ARG_ENDSCREEN_RENDERER")) {
                peer.endscreenRenderer =
                        (EndscreenRenderer)
                                MapFactory.mergeFrom(
                                        arguments,
                                        "ARG_ENDSCREEN_RENDERER",
                                        EndscreenRenderer.DEFAULT_INSTANCE,
                                        ExtensionRegistryLite.getGeneratedRegistry());
            }
            HostActivity activity = fragment.getHostActivity();
            // The orientation request is skipped when there is no host activity.
            if (activity != null) {
                activity.setRequestedOrientation(1);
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
    public final void onStop() {
        callbacksTracer.beginInnerMethod();
        try {
            super.onStop();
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
    public final void onLowMemory() {
        TraceSpan span = callbacksTracer.beginSpan();
        try {
            super.onLowMemory();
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
    public final void onDetach() {
        callbacksTracer.beginInnerMethod();
        try {
            super.onDetach();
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
    protected final VisualElement createEventInfo() {
        // getPeer runs only for its checks before the logging token is built.
        getPeer();
        return LoggingTokens.create(26108);
    }

    @Override
    public final PostCostreamFragmentPeer getPeer() {
        // Reads the field once, then checks it: null means onAttachContext has not built the peer,
        // and destroyed means onDestroy has completed.
        PostCostreamFragmentPeer currentPeer = peer;
        if (currentPeer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return currentPeer;
    }
}
