package unnamed;

/**
 * The experiment flags the app is served, each by its number.
 */
public interface ExperimentFlags {
    /** The served value of the flag, or defaultValue when none is served. */
    boolean isEnabled(long flagId, boolean defaultValue);

    /** Whether menu item ids are counted with an atomic counter, for menus built off the main thread. */
    default boolean isAtomicIdCounterEnabled() {
        return isEnabled(45380008L, false);
    }

    /** The served number of the flag, or defaultValue when none is served. */
    default long getLong(long flagId, long defaultValue) {
        return defaultValue;
    }

    /** Whether the immersive live chat's feed takes 0.4 of the player's height instead of 0.3. */
    default boolean isTallFeedEnabled() {
        return isEnabled(45620343L, false);
    }

    /** The immersive live chat's background: 80 the heavy gradient, 70 the medium one. */
    default long getGradientLevel() {
        return getLong(45620350L, 0L);
    }

    /** Whether the immersive live chat stays as it is in the overlay when its content would show. */
    default boolean keepsChatVisibleInOverlay() {
        return isEnabled(45620351L, false);
    }

    /** Whether the immersive live chat's widgets are anchored to its chat panel. */
    default boolean isWidgetAnchorEnabled() {
        return isEnabled(45620352L, false);
    }

    /** Whether the player controls overlay lets its children draw outside it. */
    default boolean disableClipping() {
        return isEnabled(45413001L, false);
    }

    /** Whether the quick seek overlay uses its primary (modern) look. */
    default boolean quickSeekPrimaryFlag() {
        return isEnabled(45413002L, false);
    }

    /** Whether the quick seek overlay uses its secondary look. */
    default boolean quickSeekSecondaryFlag() {
        return isEnabled(45413003L, false);
    }

    /** Whether the time bar's items are bound from the presenters' requests. */
    default boolean enableTimeBarItemBinder() {
        return isEnabled(45413004L, false);
    }

    /** Whether hidden controls keep their layout only for the state binder, not the overlay binder. */
    default boolean useCompactControlsVisibility() {
        return isEnabled(45413005L, false);
    }

    /** Whether the player's transport buttons may get the dark circle background (with circle buttons). */
    default boolean darkButtonBackgroundsEnabled() {
        return isEnabled(45413006L, false);
    }

    /** Whether the player's transport buttons are circles. */
    default boolean circleButtonsEnabled() {
        return isEnabled(45413007L, false);
    }

    /** Whether previous and next use the modern icons. */
    default boolean modernPrevNextIcons() {
        return isEnabled(45413008L, false);
    }

    /** Whether previous and next are tinted grey while disabled and white while enabled. */
    default boolean tintedPrevNextIcons() {
        return isEnabled(45413009L, false);
    }

    /** Whether the player's view state, not its type, decides where extras go. */
    default boolean usePlayerViewState() {
        return isEnabled(45413010L, false);
    }

    /** Whether showing and hiding the controls logs the watch and unwatch elements. */
    default boolean logTransportElements() {
        return isEnabled(45413011L, false);
    }

    /** Whether a new video resets the controls (times, lock, visibility). */
    default boolean resetOnNewVideo() {
        return isEnabled(45413012L, false);
    }

    /** Whether the controls log their commands' elements. */
    default boolean logVisualElements() {
        return isEnabled(45413013L, false);
    }

    /** Whether the controls leave the watch page's updates alone. */
    default boolean disableWatchPageSubscriptions() {
        return isEnabled(45413014L, false);
    }

    /** Whether the playback monitor registers itself later, not when the controls are made. */
    default boolean isDeferred() {
        return isEnabled(45413015L, false);
    }

    /** Whether the time bar follows the second layout stream and registers its timestamps. */
    default boolean isEnabled() {
        return isEnabled(45413016L, false);
    }

    /** Whether the time bar's texts get a shadow. */
    default boolean useShadowLayer() {
        return isEnabled(45413017L, false);
    }

    /** Whether the time bar takes the player's time bar settings. */
    default boolean bindPlayerState() {
        return isEnabled(45413018L, false);
    }

    /** Whether the time bar follows the media's title, subtitle and timeline together. */
    default boolean isCombinedStateEnabled() {
        return isEnabled(45413019L, false);
    }

    /** The time bar's label, a text the server sends; none is sent here. */
    default String timeBarLabel() {
        return "";
    }

    /** Whether the player's error view offers its action buttons. */
    default boolean gc() {
        return isEnabled(45413022L, false);
    }

    /** The served text of the flag, or defaultValue when none is served. */
    default String getString(long flagId, String defaultValue) {
        return defaultValue;
    }

    /** The muted inline controls' modernized style ("" for the older look). */
    default String getInlineControlsStyle() {
        return getString(45414010L, "");
    }

    // The app engagement panel.
    /** The version of the flags' served form. */
    int version = 1;

    /** The served flag as a three-way value: ON, OFF, or UNSET when none is served. */
    default Experiments getFlag(long flagId) {
        return isEnabled(flagId, false) ? Experiments.ON : isEnabled(flagId, true) ? Experiments.UNSET : Experiments.OFF;
    }

    // The ad call-to-action overlays.
    /** Whether the collapsed call-to-action button takes its second (v2) layout. */
    default boolean useCtaButtonV2() {
        return isEnabled(45416001L, false);
    }

    /** Whether the leave-behind call-to-action card takes its second (v2) layout. */
    default boolean useOverlayV2() {
        return isEnabled(45416002L, false);
    }

    // The camera preview.
    /** Whether the camera preview draws on a plain SurfaceView rather than a GLSurfaceView. */
    default boolean isSurfaceViewEnabled() {
        return isEnabled(45418003L, false);
    }

    // The short-video camera.
    /** Whether the camera has the new creation UI: no drafts button, a labelled next button. */
    default boolean isNewCreationUiEnabled() {
        return isEnabled(45418001L, false);
    }

    /** Whether the drafts button's icon is the themed vector icon. */
    default boolean isThemedDraftsIconEnabled() {
        return isEnabled(45418002L, false);
    }

    // The full-video preview.
    /** Whether the creation screens take the refreshed icons. */
    default boolean isIconRefreshEnabled() {
        return isEnabled(45670004L, false);
    }

    // Sound search.
    /** Whether voice input hands search no recognized text. */
    default boolean isExperimentEnabled() {
        return isEnabled(45381902L, false);
    }

    /** Whether sheets drop requests to close while they are not (or no longer) created. */
    default boolean isLifecycleCheckEnabled() {
        return isEnabled(45674520L, false);
    }

    /** Whether closing the generated thumbnails also pops the back stack before finishing the activity. */
    default boolean finishesActivityOnThumbnailsDismiss() {
        return isEnabled(45418101L, false);
    }

    // The cast launch checks and the DIAL device finder.
    /** Whether DIAL device finder requests are tagged with their request type. */
    default boolean tagDialRequests() {
        return isEnabled(45421001L, false);
    }

    /** Whether a cast session still connecting keeps a launch from starting. */
    default boolean includePendingSessions() {
        return isEnabled(45421002L, false);
    }

    /** Whether a launch waits for the device to be online. */
    default boolean checkConnectivity() {
        return isEnabled(45421003L, false);
    }
}
