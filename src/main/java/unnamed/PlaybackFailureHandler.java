/*
 * Picks which background-playback failure message applies to the current player response and
 * records it on a BackgroundFailureController as a pending action, posting a system notification
 * when the message is a dismissable dialog. handlePlayerResponse reads playerResponse, which must
 * already be set, and tries an upsell, then a playability status, then a dialog renderer, then a
 * notification renderer, storing the winner in the controller's fields. onStop renews the
 * player-event subscriptions, logs a return to the video if a background attempt was recent, and,
 * unless handled is set, shows the pending message while it is still inside its time window. The
 * handled flag is cleared at the end of every onStop.
 */
package unnamed;

import anddea.youtube.R;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.time.Duration;
import java.time.temporal.Temporal;
import java.util.Optional;

public final class PlaybackFailureHandler extends PlayerLifecycleComponent implements OverlayHost {
    private final PlayerEvents playerEvents;
    private final DisposableBag disposables;
    /**
     * Holds the time of the last failed background attempt, read and cleared in onStop.
     */
    private final BackgroundAttemptTracker playbackTimer;
    public final BackgroundFailureNotifier notifier;
    public final TimeProvider timeProvider;
    public final BackgroundFailureController actionController;
    public PlayerResponseModel playerResponse;
    private final InteractionLogger loggingContext;
    /**
     * When true, onStop skips showing the pending message for that one stop.
     */
    public boolean handled;

    public PlaybackFailureHandler(ComponentContext coordinator, PlayerEvents playerEvents, TimeProvider timeProvider, BackgroundFailureController actionController, BackgroundFailureNotifier notifier, BackgroundAttemptTracker playbackTimer, InteractionLogger loggingContext) {
        super(coordinator);
        this.playerEvents = playerEvents;
        this.disposables = new DisposableBag(0);
        this.timeProvider = timeProvider;
        this.actionController = actionController;
        this.notifier = notifier;
        this.playbackTimer = playbackTimer;
        this.loggingContext = loggingContext;
        this.handled = false;
    }

    public final void resetState() {
        this.actionController.reset();
    }

    /**
     * Returns true once a message is chosen and false when playerResponse is null or nothing
     * applies; a null playability supplies neither an upsell nor a dialog.
     */
    public final boolean handlePlayerResponse(BackgroundPlaybackInfo playability) {
        PlayerResponseModel response = this.playerResponse;
        if (response == null) return false;

        OptionalValue absent = AbsentValue.INSTANCE;
        OptionalValue upsell = absent;
        // CHAT_UPSELL_RENDERER START

        OptionalValue responseData = OptionalValue.fromNullable(response).map(new ResponseFunction(8));
        ChatUpsellRenderer upsellRenderer = null;
        if (responseData.isPresent()) {
            PlayerOverlayRenderer overlay = ((PlayerResponseData) responseData.get()).playerOverlay;
            OverlayContent content = (overlay == null ? PlayerOverlayRenderer.DEFAULT_INSTANCE : overlay).content;
            if (content == null) content = OverlayContent.DEFAULT_INSTANCE;
            // oneof case that holds the upsell renderer
            if (content.rendererCase == 88122887) {
                upsellRenderer = (ChatUpsellRenderer) content.renderer;
            }
        }
        boolean isUpsellRenderer = upsellRenderer != null;
        // An overlay upsell is taken only when its settings have bit 1 set and its style decodes
        // to 2; if one exists but fails that check, the playability's upsell is not consulted
        // either.
        if (isUpsellRenderer) {
            UpsellSettings settings = upsellRenderer.settings;
            if (settings == null) settings = UpsellSettings.DEFAULT_INSTANCE;
            if ((settings.bitField & 1) != 0) {
                UpsellStyle style = settings.style;
                int styleType = EnumCodes.decode((style == null ? UpsellStyle.DEFAULT_INSTANCE : style).type);
                if (styleType == 2) {
                    upsell = OptionalValue.of(upsellRenderer);
                }
            }
        } else {
            // Without an overlay upsell, bit 2 of the playability info supplies one, falling back
            // to the default instance when its renderer is null.
            if (playability != null && (playability.bitField & 2) != 0) {
                ChatUpsellRenderer playabilityRenderer = playability.upsellRenderer;
                if (playabilityRenderer == null) playabilityRenderer = ChatUpsellRenderer.DEFAULT_INSTANCE;
                upsell = OptionalValue.of(playabilityRenderer);
            }
        }

        // CHAT_UPSELL_RENDERER END
        // PLAYABILITY_STATUS START

        OptionalValue playabilityStatus = absent;
        PlayerResponseModel responseModel = this.playerResponse;
        if (responseModel != null) {
            PlayabilityStatus ps = responseModel.getPlayabilityStatus();
            // A status counts only when bit 1 or bit 2 of its field is set.
            if (ps != null && ((ps.bitField & 1) != 0 || (ps.bitField & 2) != 0)) {
                playabilityStatus = OptionalValue.of(ps);
            }
        }

        // PLAYABILITY_STATUS END

        OptionalValue backgroundMessage = absent;

        if (upsell.isPresent()) {
            Object renderer = upsell.get();
            // The second argument is true when this renderer is a different object from the one
            // stored last; the stored one is replaced right after.
            this.actionController.setPendingAction(4, this.actionController.upsellRenderer != renderer, this.loggingContext);

            this.actionController.upsellRenderer = (ChatUpsellRenderer) renderer;
            backgroundMessage = OptionalValue.of(upsell.get());
        } else {
            if (playabilityStatus.isPresent()) {
                // A present status blocks the dialog-renderer branch even when prompts are
                // disabled or its reason is unhandled, and then no message is chosen.
                if (this.playerEvents.getConfig().isPlayabilityPromptEnabled()) {
                    PlayabilityStatus ps = (PlayabilityStatus) playabilityStatus.get();

                    // The reason stays 1 when bit 0x8 is clear or the decoded value is 0, and only
                    // reasons 2 and 5 produce a message.
                    int reason = 1;
                    if ((ps.bitField & 0x8) != 0) {
                        PlayabilityReason psReason = ps.reason;
                        reason = EnumCodes.decode((psReason == null ? PlayabilityReason.DEFAULT_INSTANCE : psReason).type);
                        if (reason == 0) reason = 1;
                    }

                    switch (reason) {
                        case 2:
                        case 5:
                            // reason 2 is recorded as action 6, reason 5 as action 7
                            int actionType = reason == 2 ? 6 : 7;
                            PlayabilityStatus previous = this.actionController.playabilityStatus;
                            // A status change is judged with equals, unlike the reference checks
                            // used for the renderers.
                            this.actionController.setPendingAction(actionType, previous == null || !previous.equals(ps), this.loggingContext);

                            this.actionController.playabilityStatus = ps;
                            backgroundMessage = OptionalValue.of(ps);
                            break;
                        default:
                            break;
                    }
                }
            } else {
                if (playability != null) {
                    // Bit 1 of the playability info carries a dismissable dialog, recorded as
                    // pending action 3.
                    if ((playability.bitField & 1) != 0) {
                        DismissableDialogRenderer dialog = playability.dialogRenderer;
                        if (dialog == null) dialog = DismissableDialogRenderer.DEFAULT_INSTANCE;

                        this.actionController.setPendingAction(3, this.actionController.dialogRenderer != dialog, this.loggingContext);

                        this.actionController.dialogRenderer = dialog;
                        backgroundMessage = OptionalValue.of(dialog);
                    }
                }
            }
        }
        // Any chosen message sets the notifier's video id, prepares it and marks it showing before
        // its kind is checked.
        if (backgroundMessage.isPresent()) {
            BackgroundFailureNotifier notifier = this.notifier;
            String responseVideoId = response.getVideoId();
            String responseTitle = response.K();
            ThumbnailDetails thumbnails = response.getThumbnailDetails();
            notifier.videoId = responseVideoId;
            notifier.prepare();
            notifier.showing = true;
            // Upsell and playability messages stop here with an error log and still return true.
            if (!(backgroundMessage.get() instanceof DismissableDialogRenderer)) {
                Logger.e("background message doesn't contain dismissable_dialog_renderer");
                return true;
            }
            DismissableDialogRenderer dialogRenderer = (DismissableDialogRenderer) backgroundMessage.get();
            // The builder is made once and reused, so its icon, colour, intent and channel stay as
            // first set; later calls only change text, title, style and time.
            if (notifier.builder == null) {
                Context appContext = notifier.context;
                notifier.builder = new NotificationBuilder(appContext);
                NotificationUtil.applyChannel(notifier.builder);
                Intent backgroundFailedIntent = AppIntents.createLaunchIntent(appContext).putExtra("background_failed_dismissible_dialog", true);
                ((IntentDecorator) notifier.intentDecorator.get()).decorate(backgroundFailedIntent, notifier.getClass());
                NotificationBuilder builder = notifier.builder;
                builder.setContentInfo(null);
                builder.setSmallIcon(R.drawable.ic_notification_error_small);
                builder.setOngoing(false);
                builder.setAutoCancel(true);
                builder.color = notifier.resources.getColor(R.color.yt_youtube_red);
                // one-shot, update-current and immutable
                builder.contentIntent = PendingIntent.getActivity(appContext, 0, backgroundFailedIntent, 0x4c000000);
                builder.visibility = 1;
                NotificationUtil.applyChannel(notifier.builder);
            }
            ExpandedTextStyle style = new ExpandedTextStyle(0);
            style.bigText(dialogRenderer.message);

            NotificationBuilder builder2 = notifier.builder;
            builder2.setContentText(dialogRenderer.message);
            builder2.setContentTitle(responseTitle);
            builder2.setTicker(dialogRenderer.message);
            builder2.setStyle(style);
            builder2.setWhen(System.currentTimeMillis());
            // The error image is set as the large icon only when this video is not the one last
            // shown.
            if (!responseVideoId.equals(notifier.shownVideoId)) {
                notifier.builder.setLargeIcon(BitmapFactory.decodeResource(notifier.resources, R.drawable.ic_notification_error));
            }
            // A fixed notification id makes each new message replace the previous one.
            notifier.notificationManager.notify(1005, notifier.builder.build());
            String videoId = notifier.videoId;
            if (!TextUtils.equals(videoId, notifier.shownVideoId)) {
                // The icon size is read from resources once and cached; zero means it has not been
                // read yet.
                if (notifier.iconSize == 0) {
                    notifier.iconSize = notifier.resources.getDimensionPixelSize(R.dimen.notification_icon_size);
                }
                // For a new video the thumbnail for the square icon size is requested, and the
                // callback receives the video id captured above.
                Thumbnail artInfo = thumbnails.getThumbnailForSize(notifier.iconSize, notifier.iconSize);
                notifier.imageLoader.load(artInfo.getUri(), new NotificationImageCallback(notifier, videoId, 1));
            }
            return true;
        }

        // PLAYER_NOTIFICATIONS START

        BackgroundPlaybackInfo notification = PlayerResponseUtil.getBackgroundPlaybackInfo(response.getPlaybackData());
        // Reached only when no earlier message applied; a notification renderer needs bit 0x10 of
        // the response's background info.
        if (notification != null && (notification.bitField & 0x10) != 0) {
            BackgroundNotificationRenderer endpoint = notification.notificationRenderer;
            if (endpoint == null) endpoint = BackgroundNotificationRenderer.DEFAULT_INSTANCE;
            upsell = OptionalValue.of(endpoint);
        } else {
            upsell = absent;
        }

        // Recorded as pending action 5 with no notification posted.
        if (upsell.isPresent()) {
            Object renderer = upsell.get();
            this.actionController.setPendingAction(5, this.actionController.notificationRenderer != renderer, this.loggingContext);

            this.actionController.notificationRenderer = (BackgroundNotificationRenderer) renderer;

            return true;
        }
        return false;

        // PLAYER_NOTIFICATIONS END
    }

    @Override
    public final void onDestroy() {
        // Disposes the subscriptions; unlike onStop, nothing is added back.
        this.disposables.dispose();
    }

    @Override
    public final DisposableHandle[] getSubscriptions(PlayerEvents playerEvents) {
        // Video stage events are deduplicated and delivered on the main thread, while playback
        // events are consumed as emitted.
        return new DisposableHandle[] {
                playerEvents.getVideoStageEvents().distinctUntilChanged().runOn(MainSchedulers.mainThread()).subscribe(new PlaybackEventConsumer(this, 12), new ErrorConsumer(3)),
                playerEvents.getPlaybackEvents().subscribe(new PlaybackEventConsumer(this, 13), new ErrorConsumer(3))
        };
    }
    @Override
    public final void onStop() {
        // Existing subscriptions are disposed before a fresh set is added.
        this.disposables.dispose();
        this.disposables.addAll(this.getSubscriptions(this.playerEvents));

        BackgroundAttemptTracker timer = this.playbackTimer;
        // An empty lastAttempt means no recent background attempt, so nothing is logged.
        if (!((Optional) timer.lastAttempt).isEmpty()) {
            Duration actualTimeSlept = Duration.between((Temporal) ((Optional) timer.lastAttempt).get(), ((TimeSource) timer.timeSource).now());
            // A return within the configured window, e.g. 3 s after the attempt with a 5 s window,
            // logs the experiment event.
            if (actualTimeSlept.toMillis() < ConfigUtils.getReturnWindowMillis((AdSettings) timer.settings)) {
                ((InteractionLogger) timer.eventLogger).logExperimentEvent(ClientExperimentEventType.GENERIC_CLIENT_EXPERIMENT_EVENT_TYPE_RETURNED_TO_VIDEO_AFTER_FAILED_ATTEMPT_TO_BACKGROUND);
            }
            // Clearing the attempt means each attempt is logged at most once.
            timer.lastAttempt = Optional.empty();
        }

        if (!this.handled) {
            BackgroundFailureController actionController = this.actionController;
            long elapsedMillis = actionController.clock.now().toEpochMilli() - actionController.messageTimestampMillis;

            int type = actionController.pendingAction;
            // The switch below uses pendingAction minus one, so case k handles pending action k +
            // 1; e.g. pending 3 (dialog) lands on case 2, while pending 0 or 1 reaches the default
            // and shows nothing.
            int actionIndex = type - 1;

            // actions 2, 3, 4, 6 and 7 use the configured window, the others the default one
            boolean withinWindow = actionIndex != 1 && actionIndex != 2 && actionIndex != 3 && actionIndex != 5 && actionIndex != 6
                    ? elapsedMillis < BackgroundFailureController.DEFAULT_MESSAGE_WINDOW.toMillis()
                    : elapsedMillis < ConfigUtils.getReturnWindowMillis(actionController.settings);

            // Nothing is shown when the message is older than its window or the player state is
            // suppressed.
            if (withinWindow && !actionController.playerState.isSuppressed()) {
                PlayabilityStatus playability = actionController.playabilityStatus;

                switch (actionIndex) {
                    case 1:
                        // Pending action 2 fetches from the store for the current account and
                        // attaches callbacks on the controller's context, unless blocked or the
                        // prompt is disabled.
                        if (!actionController.isBlocked() && actionController.experimentConfig.isBackgroundPromptEnabled()) {
                            FutureCallbacks.addCallback(actionController.context, actionController.store.fetch(actionController.identityProvider.getCurrentAccount()), new CallbackFunction(7), new ControllerCallback(actionController, 12));
                        }
                        break;
                    case 2:
                        // Pending action 3 shows the stored dialog renderer unless a dialog is
                        // already shown.
                        if (!actionController.dialogShown) {
                            actionController.dialogPresenter.show(actionController.dialogRenderer, actionController.interactionLogger, null, null);
                        }
                        break;
                    case 3:
                        if (actionController.isBlocked() || actionController.dialogShown) break;
                        // An upsell with no message ids is shown every time; one with ids is shown
                        // only when the ids are new, and they are marked shown afterwards.
                        if (actionController.upsellRenderer.messageIds.size() == 0) {
                            actionController.dialogPresenter.show(actionController.upsellRenderer, actionController.interactionLogger, null, null);
                        } else {
                            MessageDeduplicator uniqueIds = actionController.shownMessageIds;
                            if (uniqueIds.isNew(actionController.upsellRenderer.messageIds)) {
                                actionController.dialogPresenter.show(actionController.upsellRenderer, actionController.interactionLogger, null, null);
                                uniqueIds.markShown(actionController.upsellRenderer.messageIds);
                            }
                        }
                        break;
                    case 4:
                        // Pending action 5 shows the notification renderer's text in a snackbar
                        // and logs its tracking params as shown, but only when the background
                        // config enables it and no dialog is shown.
                        boolean isPlayerServiceDestroyed = ConfigUtils.getBackgroundConfig(actionController.backgroundConfigSource).showServiceDestroyedMessage && !actionController.dialogShown;
                        if (!isPlayerServiceDestroyed) break;

                        SnackbarMessageBuilder playerServiceDestroyedMsgBuilder = SnackbarMessage.builder();
                        FormattedText destroyedText = actionController.notificationRenderer.text;
                        playerServiceDestroyedMsgBuilder.setText(FormattedStrings.toSpanned(destroyedText == null ? FormattedText.DEFAULT_INSTANCE : destroyedText));
                        playerServiceDestroyedMsgBuilder.setDuration(-1);
                        SnackbarMessage playerServiceDestroyedMsg = playerServiceDestroyedMsgBuilder.build();

                        actionController.snackbars.show(playerServiceDestroyedMsg);
                        VisualElement veTracker = new VisualElement(actionController.notificationRenderer.trackingParams);
                        actionController.interactionLogger.logShown(veTracker, null);
                        break;
                    case 5:
                        // Pending action 6 shows the playability dialog under the same message-id
                        // rule as the upsell case.
                        if (actionController.isBlocked() || actionController.dialogShown || playability == null) break;

                        if (playability.messageIds.size() == 0) {
                            actionController.showPlayabilityDialog();
                        } else {
                            MessageDeduplicator uniqueIds = actionController.shownMessageIds;
                            if (uniqueIds.isNew(playability.messageIds)) {
                                actionController.showPlayabilityDialog();
                                uniqueIds.markShown(playability.messageIds);
                            }
                        }
                        break;
                    case 6:
                        if (actionController.isBlocked() || actionController.dialogShown || playability == null) break;

                        // This case handles action 7 (reason 5). Ids are checked here and marked
                        // shown once the prompt is shown.
                        if (playability.messageIds.size() == 0) {
                            actionController.showPlayabilityPrompt();
                        } else {
                            if (actionController.shownMessageIds.isNew(playability.messageIds)) {
                                actionController.showPlayabilityPrompt();
                                actionController.shownMessageIds.markShown(playability.messageIds);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        // Cleared so the next stop evaluates the pending message again.
        this.handled = false;
    }
}
