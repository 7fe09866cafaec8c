package unnamed;

/**
 * The config that the app's settings hold; p is the player's part, null when the config has none.
 */
public final class PlayerConfig {
    public PlayerSettings p;
    /** The player's part as the server sends it (ads, taps, the controls' visibility); null when none is. */
    public PlayerConfigProto adConfig;
    public TapConfig tapConfig;
    /** Failed background play: the window of the user's return, and which messages show. */
    public long backgroundReturnWindowMillis;
    public boolean showServiceDestroyedMessage;
    public boolean playabilityPromptEnabled;
    public boolean backgroundPromptEnabled;
    /** The settings part (null when the config has none). */
    public SettingCategory settingCategory;

    public boolean isPlayabilityPromptEnabled() {
        return playabilityPromptEnabled;
    }

    public boolean isBackgroundPromptEnabled() {
        return backgroundPromptEnabled;
    }

    /** Whether an inline feed item's sponsored badge is aligned with its metadata. */
    public boolean adBadgeAligned;

    // The ad call-to-action overlays.
    /** The ad (id) whose call-to-action takes the collapsible layout, and the one whose call-to-action is not shown; null for none. */
    public String collapsibleCtaAd;
    public String hiddenCtaAd;
    /** The ad shown: the same as before, skippable, in the legacy layout; whether the player is active under it. */
    public boolean sameAd, skippableAd, legacyAdLayout, playerActive;
    /** The composite overlay: its transitions' length (seconds), a compact survey, a wide one. */
    public float adTransitionSeconds;
    public boolean compactSurvey, wideSurvey;
    /** The collapsible call-to-action's experiments: the ad's progress stream, hiding the collapsed button on expanding, its state streams, scrubbing, early stream binding, static margins. */
    public boolean adProgressStream, hideCollapsedOnExpand, ctaStateStreams, ctaScrubbingListener, earlyCtaStreams, staticCtaMargins;
    /** How the call-to-actions bind and show. */
    public boolean bindPlayerStreams, runCommandOnEnd, animateMarginOnPlay, refreshStateOnPlay, useNonScalableFontSizes, detectRtl,
            useRendererAccessibilityText, useWhiteTheme, showCloseButton, widerLayout, overflowFirst;

    // Sound search.
    /** The params that the sound search's recognizer sends to the search endpoint. */
    public String soundSearchEndpointParams = "";
}
