package unnamed;

import android.app.AlertDialog;

import anddea.youtube.R;

import java.time.Duration;

/**
 * The message of a failed background play that waits to be shown: its action (3 a dismissable
 * dialog, 4 an upsell, 5 the notification renderer's snackbar, 6 and 7 the playability dialog and
 * prompt; 2 the background prompt; 0 none), when it came, and what it shows. A dialog of a message
 * shows once, until a changed message comes.
 */
public final class BackgroundFailureController {
    /** The window of the messages that the config gives none for. */
    static final Duration DEFAULT_MESSAGE_WINDOW = Duration.ofSeconds(30);

    final HostActivity context;
    final TimeSource clock;
    final AdSettings settings;
    final AdSettings backgroundConfigSource;
    final PlayerConfig experimentConfig;
    final InteractionTracker playerState;
    final BackgroundPromptStore store;
    final AccountService identityProvider;
    final InteractionLogger interactionLogger;
    final RendererDialogPresenter dialogPresenter;
    final SnackbarPresenter snackbars;
    final MessageDeduplicator shownMessageIds = new MessageDeduplicator();
    int pendingAction;
    long messageTimestampMillis;
    boolean dialogShown;
    ChatUpsellRenderer upsellRenderer;
    PlayabilityStatus playabilityStatus;
    DismissableDialogRenderer dialogRenderer;
    BackgroundNotificationRenderer notificationRenderer;

    public BackgroundFailureController(HostActivity context, TimeSource clock, AdSettings settings, InteractionTracker playerState,
            BackgroundPromptStore store, AccountService identityProvider, InteractionLogger interactionLogger) {
        this.context = context;
        this.clock = clock;
        this.settings = settings;
        this.backgroundConfigSource = settings;
        this.experimentConfig = settings.b();
        this.playerState = playerState;
        this.store = store;
        this.identityProvider = identityProvider;
        this.interactionLogger = interactionLogger;
        this.dialogPresenter = new RendererDialogPresenter(context, () -> dialogShown = true);
        this.snackbars = new SnackbarPresenter(context);
    }

    public void reset() {
        pendingAction = 0;
    }

    /** Keeps the action as pending from now; a changed message is logged and may show its dialog again. */
    public void setPendingAction(int action, boolean changed, InteractionLogger logger) {
        pendingAction = action;
        messageTimestampMillis = clock.now().toEpochMilli();
        if (changed) {
            dialogShown = false;
            logger.log("background failure message", action);
        }
    }

    /** No prompt shows over an activity that is going away. */
    public boolean isBlocked() {
        return context.isFinishing() || context.isDestroyed();
    }

    public void showPlayabilityDialog() {
        new AlertDialog.Builder(context).setMessage(playabilityStatus.message).setPositiveButton(android.R.string.ok, null).show();
        dialogShown = true;
    }

    public void showPlayabilityPrompt() {
        snackbars.show(SnackbarMessage.builder().setText(playabilityStatus.message).build());
    }

    public void showBackgroundPrompt() {
        snackbars.show(SnackbarMessage.builder().setText(context.getText(R.string.background_play_prompt)).build());
    }
}
