package unnamed;

/**
 * What the ad config (the player's config) says of the ad shown and of its overlays.
 */
final class AdFlags {
    private AdFlags() {
    }

    static boolean hasSameAd(AdSettings settings) {
        return settings.b().sameAd;
    }

    static boolean isSkippable(AdSettings settings) {
        return settings.b().skippableAd;
    }

    static boolean isLegacyLayout(AdSettings settings) {
        return settings.b().legacyAdLayout;
    }

    /** Whether the ad is the one whose call-to-action is not shown. */
    static boolean hasSameAdId(AdSettings settings, String ad) {
        return ad.equals(settings.b().hiddenCtaAd);
    }

    /** Whether the ad's call-to-action takes the collapsible layout. */
    static boolean isSameLayout(AdSettings settings, String ad) {
        return ad.equals(settings.b().collapsibleCtaAd);
    }

    static boolean isPlayerActive(AdSettings settings) {
        return settings.b().playerActive;
    }

    static float transitionSeconds(AdSettings settings) {
        return settings.b().adTransitionSeconds;
    }

    static boolean isCompactSurvey(AdSettings settings) {
        return settings.b().compactSurvey;
    }

    static boolean isWideSurvey(AdSettings settings) {
        return settings.b().wideSurvey;
    }
}
