package unnamed;

import androidx.mediarouter.media.MediaRouter;

import java.util.concurrent.Executor;

/**
 * Launches on cast devices once a launch's checks pass: the sessions, flags, launch state, the
 * device's connectivity, the launch setting, the routes found, the account service, and the
 * executor that the result is handled on.
 */
public final class LaunchController {
    public final SessionManager sessionManager;
    public final ExperimentFlags flags;
    public final LaunchStateStore store;
    public final Connectivity connectivity;
    public final LazyProvider enabledProvider;
    public final Executor scheduler;
    public final MediaRouter router;
    public final AccountService accounts;

    public LaunchController(SessionManager sessionManager, ExperimentFlags flags, LaunchStateStore store, Connectivity connectivity,
            LazyProvider enabledProvider, Executor scheduler, MediaRouter router, AccountService accounts) {
        this.sessionManager = sessionManager;
        this.flags = flags;
        this.store = store;
        this.connectivity = connectivity;
        this.enabledProvider = enabledProvider;
        this.scheduler = scheduler;
        this.router = router;
        this.accounts = accounts;
    }
}
