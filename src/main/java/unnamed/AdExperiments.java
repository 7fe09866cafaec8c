package unnamed;

/**
 * The collapsible call-to-action's experiments, from the player's config; a renderer that takes all
 * features (enableAll) turns the renderer-bound ones on.
 */
final class AdExperiments {
    private AdExperiments() {
    }

    static boolean isAdProgressStreamEnabled(AdSettings settings) {
        return settings.b().adProgressStream;
    }

    static boolean isCollapsedButtonHiddenOnExpand(AdSettings settings, boolean enableAll) {
        return enableAll || settings.b().hideCollapsedOnExpand;
    }

    static boolean isCtaStateStreamEnabled(AdSettings settings, boolean enableAll) {
        return enableAll || settings.b().ctaStateStreams;
    }

    static boolean isScrubbingListenerEnabled(AdSettings settings) {
        return settings.b().ctaScrubbingListener;
    }

    static boolean isEarlyStreamBindingEnabled(AdSettings settings) {
        return settings.b().earlyCtaStreams;
    }

    static boolean isStaticMarginLayoutEnabled(AdSettings settings) {
        return settings.b().staticCtaMargins;
    }
}
