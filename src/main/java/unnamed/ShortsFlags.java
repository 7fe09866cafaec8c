package unnamed;

/**
 * The short-video (reel) flags that the server serves, each by its number (default after the name's
 * comment when none is served).
 */
public final class ShortsFlags {
    private final ExperimentFlags flags;

    public ShortsFlags(ExperimentFlags flags) {
        this.flags = flags;
    }

    /** The overlay inflates reel_player_overlay (else the legacy reel_player_overlay2). (on) */
    public boolean useSingleOverlayLayout() { return flags.isEnabled(45415101L, true); }
    /** A repeat bind of the same reel and video is skipped. (on) */
    public boolean dedupeReelBinds() { return flags.isEnabled(45415102L, true); }
    /** Clear mode: controls can be cleared away, with a button to bring them back. (on) */
    public boolean enableClearMode() { return flags.isEnabled(45415103L, true); }
    /** The offline (smart downloads, emergency buffer) button of an offline reel is logged. (on) */
    public boolean logOfflineButtons() { return flags.isEnabled(45415104L, true); }
    /** Emergency-buffer videos get their own button text. (on) */
    public boolean isEmergencyBufferEnabled() { return flags.isEnabled(45415105L, true); }
    /** An offline reel shows the offline footer instead of the action bar. (on) */
    public boolean useOfflineFooter() { return flags.isEnabled(45415106L, true); }
    /** Accessibility mode turned on is logged. (on) */
    public boolean enableAccessibilityLogging() { return flags.isEnabled(45415107L, true); }
    /** Interaction overlays attach to the overlay's delegated container. (on) */
    public boolean attachDelegatedOverlay() { return flags.isEnabled(45415108L, true); }
    /** Interaction overlays attach to the container the page gives. (on) */
    public boolean attachInlineOverlay() { return flags.isEnabled(45415109L, true); }
    /** A stopped player takes the action bar's extra offset away. (on) */
    public boolean resetActionsOnStop() { return flags.isEnabled(45415110L, true); }
    /** Interactive reels may advance on their own. (on) */
    public boolean allowAutoAdvance() { return flags.isEnabled(45415111L, true); }
    /** An ad reel's decor shows the ad badge. (on) */
    public boolean showAdBadge() { return flags.isEnabled(45415112L, true); }
    /** The logger is looked up from the overlay's context as each event is logged. (off) */
    public boolean useDeferredLogging() { return flags.isEnabled(45415113L, false); }
    /** Dual pane: the overlay follows where the player shows. (off) */
    public boolean isDualPaneEnabled() { return flags.isEnabled(45415114L, false); }
    /** The context is read ahead. (off) */
    public boolean prefetchContext() { return flags.isEnabled(45415115L, false); }
    /** No first-frame image. (off) */
    public boolean disableFirstFrame() { return flags.isEnabled(45415116L, false); }
    /** Tap feedback is the heart. (off) */
    public boolean useHeartTapFeedback() { return flags.isEnabled(45415117L, false); }
    /** The accessibility controls follow accessibility changes, not binds. (off) */
    public boolean deferNavigationControls() { return flags.isEnabled(45415118L, false); }
    /** The player's streams are combined and held to the session. (off) */
    public boolean useCombinedPlayerStreams() { return flags.isEnabled(45415119L, false); }
    /** The session is the feed's, not the player's. (off) */
    public boolean useFeedSourceStream() { return flags.isEnabled(45415120L, false); }
    /** The paused-state overlay (its buttons and footer padding). (off) */
    public boolean usePausedStateOverlay() { return flags.isEnabled(45415121L, false); }
    /** The logger and actions are picked by the video's entity key. (off) */
    public boolean useEntityKey() { return flags.isEnabled(45415122L, false); }
    /** An overlay manager shows and hides the controls. (off) */
    public boolean useManagedOverlays() { return flags.isEnabled(45415123L, false); }
    /** No decor, decor commands or interaction overlays. (off) */
    public boolean disableLegacyDecor() { return flags.isEnabled(45415124L, false); }
    /** Decor goes to the overlay state, not to the decor. (off) */
    public boolean useOverlayStateDecor() { return flags.isEnabled(45415125L, false); }
    /** The paused-state buttons' second margin. (off) */
    public boolean usePausedMarginV2() { return flags.isEnabled(45415126L, false); }
    /** The contextual state shows and hides the overlay. (off) */
    public boolean useContextualState() { return flags.isEnabled(45415127L, false); }
    /** The offline footer watches the entity store, not the download store. (off) */
    public boolean useEntityStore() { return flags.isEnabled(45415128L, false); }
}
