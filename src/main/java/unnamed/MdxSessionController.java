/*
 * Tracks cast routes and the state of a remote playback session, and answers what may be shown for
 * a given route. Route lookups and status codes come from the routes list and the MdxRoute
 * castability checks. Playback state is read from the MDX holder while its state is active, and
 * otherwise from playerStateSource. MediaRouter callback registration is paired: startCastCallback
 * adds the callback, stopCastCallback removes it only when no route is active and otherwise sets
 * castPending, and releaseSession, run on session disposal, clears activeRoute and completes that
 * deferred stop.
 */
package unnamed;

import anddea.youtube.R;

import android.content.Context;

import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.protobuf.GeneratedMessageLite;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public final class MdxSessionController implements SessionListener {
    public static final String TAG = "ahyd";
    public final LazyProvider context;
    public final Context appContext;
    public final String routeName;
    public final Optional optionalSink;
    public final PlayerStateHolder playerStateSource;
    public final MdxRouteChecker routeChecker;
    public final Optional optionalMdx;
    public final RouteListener routeListener;
    public final CastSink castSink;
    public final SessionRegistry sessionRegistry;
    private final MediaRouter castManager;
    private final MediaRouteSelector castRouter;
    public final MdxMediaRouter mediaRouter;
    public final ExperimentFlags experiments;
    public final ListenerGroup listenerSet;
    public final DisposableBag disposables;
    public final TaskScheduler scheduler;
    /**
     * Candidate routes, searched in order by findRouteById; the list starts empty.
     */
    public List routes;
    public MdxRoute pendingRoute;
    public MdxRoute activeRoute;
    public MdxRoute currentRoute;
    /**
     * -1 means no recorded state; it is set to that value at construction and again whenever a
     * session detaches.
     */
    public int lastState;
    /**
     * Set when stopCastCallback could not remove the callback, so that releaseSession retries the
     * stop once activeRoute is cleared; startCastCallback resets it.
     */
    private boolean castPending;
    /**
     * Created by startCastCallback only when absent, and set back to null once removed, so a later
     * start builds a new one.
     */
    public MediaRouter.Callback castCallback;
    public final EventHub eventBus;
    /**
     * Taken from the MDX holder in the constructor; getPlaybackState prefers this holder's state
     * while it is active.
     */
    public PlayerStateHolder playerState;
    public AdState adState;
    public String lastTitle;

    public MdxSessionController(
            LazyProvider context,
            Context appContext,
            MdxParams params,
            Optional optionalSink,
            PlayerStateHolder playerStateSource,
            MdxRouteChecker routeChecker,
            Optional optionalMdx,
            RouteListener routeListener,
            CastSink castSink,
            SessionRegistry sessionRegistry,
            MediaRouter castManager,
            MediaRouteSelector castRouter,
            MdxMediaRouter mediaRouter,
            ExperimentFlags experiments,
            TaskScheduler scheduler) {
        this.routes = new ArrayList();
        this.listenerSet = new ListenerGroup();
        this.disposables = new DisposableBag(0);
        this.lastState = -1;
        this.castPending = false;
        this.castCallback = null;
        this.playerState = null;
        this.adState = null;
        this.lastTitle = "";
        this.context = context;
        this.appContext = appContext;
        this.routeName = params.name;
        this.optionalSink = optionalSink;
        this.playerStateSource = playerStateSource;
        this.routeChecker = routeChecker;
        this.optionalMdx = optionalMdx;
        this.routeListener = routeListener;
        this.castSink = castSink;
        this.sessionRegistry = sessionRegistry;
        this.castManager = castManager;
        this.castRouter = castRouter;
        this.mediaRouter = mediaRouter;
        this.experiments = experiments;
        this.scheduler = scheduler;
        this.eventBus = new EventHub((char[]) null);
        this.optionalMdx.isPresent();
        // optionalMdx must hold a value: Optional.get throws NoSuchElementException on an empty
        // Optional, so construction fails before playerState is assigned.
        playerState = ((MdxHolder) this.optionalMdx.get()).playerStateHolder;
    }

    /**
     * Linear scan that returns the first route whose id equals routeId, or null when nothing
     * matches, including when the list is empty.
     */
    public final MdxRoute findRouteById(String routeId) {
        for (MdxRoute route : (List<MdxRoute>) routes) {
            if (route.getId().equals(routeId)) {
                return route;
            }
        }
        return null;
    }

    /**
     * The holder's state is used only when hasPlayerResponse reports an active state and a second
     * read is non-null; every other case falls back to playerStateSource.
     */
    public final PlayerState getPlaybackState() {
        if (hasPlayerResponse() && playerState != null) {
            PlayerState playerState = this.playerState.getPlayerState();
            if (playerState != null) {
                return playerState;
            }
        }
        return this.playerStateSource.getPlayerState();
    }

    /**
     * Produces a NowPlayingTitle with only its title field set: the localized ad string while an
     * ad plays, otherwise the title taken from the response.
     */
    public final NowPlayingTitle buildNowPlayingTitle(PlayerResponseModel response, PlayerState playerState) {
        if (playerState.isAdPlaying()) {
            GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) NowPlayingTitle.DEFAULT_INSTANCE.createBuilder();
            String adTitle = this.appContext.getString(R.string.main_ad_playing_title);
            builder.copyOnWrite();
            NowPlayingTitle instance = (NowPlayingTitle) builder.instance;
            // getClass() acts as a null check, so a null title throws here before it reaches the
            // message; the OR with 1 then marks the title field as present.
            adTitle.getClass();
            instance.bitField |= 1;
            instance.title = adTitle;
            return (NowPlayingTitle) builder.build();
        }
        GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) NowPlayingTitle.DEFAULT_INSTANCE.createBuilder();
        String videoTitle = response.K();
        builder.copyOnWrite();
        NowPlayingTitle instance = (NowPlayingTitle) builder.instance;
        videoTitle.getClass();
        instance.bitField |= 1;
        instance.title = videoTitle;
        return (NowPlayingTitle) builder.build();
    }

    /**
     * Returns the response only when all three checks pass: a holder exists, the status is not
     * blocked, and the holder yields a non-null response; any failure gives empty. The blocked
     * check always reads playerStateSource, even when the holder came from the MDX state.
     */
    public final Optional getPlayerResponseIfAvailable() {
        PlayerResponseHolder holder = getPlaybackState().getPlayerResponseHolder();
        if (holder != null) {
            if (!this.playerStateSource.getStatus().isBlocked()) {
                PlayerResponseModel response = holder.getPlayerResponse();
                if (response != null) {
                    return Optional.of(response);
                }
            }
        }
        return Optional.empty();
    }

    /**
     * The current route is never filtered out. Any other route gets empty when
     * isCurrentRouteAdPlaying is true or when the route itself is not castable, so a non-castable
     * route that is not current yields empty even if a response exists.
     */
    public final Optional shouldShowPlayerResponse(MdxRoute route) {
        if (!route.equals(currentRoute) && (isCurrentRouteAdPlaying() || !route.isCastable())) {
            return Optional.empty();
        }
        return getPlayerResponseIfAvailable();
    }

    public final List filterCastableRoutes(List list) {
        return (List) list.stream().filter(new FilterPredicate(this, 10)).collect(Collectors.toCollection(new CollectionSupplier(14)));
    }

    /**
     * Order matters: activeRoute is cleared before the deferred stop, because stopCastCallback
     * removes the callback only while activeRoute is null; otherwise the stop would just set
     * castPending again.
     */
    public final void releaseSession() {
        sessionRegistry.removeListener(this);
        activeRoute = null;
        if (castPending) {
            stopCastCallback();
        }
    }

    /**
     * Reuses an existing callback object and registers it for castRouter. Clearing castPending
     * here means a later releaseSession will not remove the callback that was just added.
     */
    public final void startCastCallback() {
        if (castCallback == null) {
            castCallback = new ControllerCastCallback(this);
        }
        castManager.addCallback(castRouter, castCallback);
        castPending = false;
    }

    /**
     * Removes and drops the callback only when one exists and no route is active. In every other
     * case, including when no callback exists, it records a pending stop for releaseSession.
     */
    public final void stopCastCallback() {
        MediaRouter.Callback castCallback = this.castCallback;
        if (castCallback != null && activeRoute == null) {
            castManager.removeCallback(castCallback);
            this.castCallback = null;
            return;
        }
        castPending = true;
    }

    /**
     * Equivalent to route.isCastable(), because getRouteStatus returns 4 only on that branch.
     */
    public final boolean isRouteFullyPlayable(MdxRoute route) {
        return getRouteStatus(route) == 4;
    }

    /**
     * True only when the pending route is null or castable and the current route exists and is not
     * castable; a non-castable pending route forces false whatever the current route is.
     */
    public final boolean isCurrentRouteAdPlaying() {
        if (!isPendingRouteAdPlaying()) {
            MdxRoute currentRoute = this.currentRoute;
            if (currentRoute != null && !currentRoute.isCastable()) {
                return true;
            }
        }
        return false;
    }

    public final boolean isPendingRouteAdPlaying() {
        MdxRoute pendingRoute = this.pendingRoute;
        return pendingRoute != null && !pendingRoute.isCastable();
    }

    /**
     * False when the holder or its state is null, so isActive is reached only on a non-null state.
     */
    public final boolean hasPlayerResponse() {
        PlayerStateHolder playerState = this.playerState;
        return playerState != null && playerState.getPlayerState() != null && this.playerState.getPlayerState().isActive();
    }

    /**
     * Returns false when the lazy provider yields no acceptor. Otherwise verifyState runs on the
     * source's player state before the route's RouteInfo is passed to the acceptor.
     */
    public final boolean isRouteAccepted(MdxRoute route) {
        RouteAcceptor acceptor = (RouteAcceptor) this.context.get();
        if (acceptor == null) {
            return false;
        }
        this.playerStateSource.getPlayerState().verifyState();
        MediaRouter.RouteInfo groupInfo = route.routeInfo;
        return acceptor.accepts(groupInfo);
    }

    /**
     * Codes: 4 for a castable route, 2 for a restricted one, 1 when the route is neither
     * compatible, partly compatible nor supported by routeChecker, and 3 for the rest. Example: a
     * non-castable, unrestricted route that routeChecker supports gives 3.
     */
    public final int getRouteStatus(MdxRoute route) {
        if (!route.isCastable()) {
            MediaRouter.RouteInfo source = route.routeInfo;
            if (RouteUtils.isRestricted(source)) {
                return 2;
            }
            if (!MdxRouteChecker.isCompatible(source) && !MdxRouteChecker.isPartlyCompatible(source) && !this.routeChecker.isSupported(source)) {
                return 1;
            }
            return 3;
        }
        return 4;
    }

    @Override
    public final void onSessionAttached(MdxSession session) {
    }

    @Override
    public final void onSessionDetached(MdxSession session) {
        // Restores the -1 no-state value used at construction.
        this.lastState = -1;
    }

    @Override
    public final void onSessionDisposed(MdxSession session) {
        // Disposal unregisters this listener and completes any deferred callback removal through
        // releaseSession.
        releaseSession();
    }
}
