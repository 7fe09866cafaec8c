/*
 * Static readers of reel messages for the overlay; some turn a missing reel, renderer or field
 * into null, false, the default decor or empty bytes, while the others read their argument
 * directly and need it non-null.
 */
package unnamed;

import com.google.protobuf.ByteString;

/**
 * Reads the parts of a reel's messages that its overlay needs.
 */
final class ReelRenderers {
    private ReelRenderers() {
    }

    static DecorCommand getDecorCommand(ReelItem reel) {
        // A null reel gives null, so callers still check the result.
        return reel == null ? null : reel.decorCommand;
    }

    static DecorRenderer toDecor(DecorRendererHolder holder) {
        // Only the renderer may be missing; a null holder throws.
        return holder.renderer == null ? DecorRenderer.DEFAULT_INSTANCE : holder.renderer;
    }

    static boolean isInteractive(ReelPlayerOverlayRenderer renderer) {
        return renderer != null && renderer.interactive;
    }

    static boolean isPortrait(ReelVideoInfo video) {
        return video.portrait;
    }

    static boolean shouldHideControls(ReelVideoInfo video) {
        return video.hideControls;
    }

    /** Whether the renderer's progress bar (bit 32) sits at the bottom edge. */
    static boolean hasBottomProgress(ReelPlayerOverlayRenderer renderer) {
        // Each test guards the next: bitField0 34 (32 plus 2) passes the bit test and goes on to
        // bottomAligned, while 256 returns false without reading progressBar.
        return renderer != null && (renderer.bitField0 & 32) != 0 && renderer.progressBar != null
                && renderer.progressBar.renderer != null && renderer.progressBar.renderer.bottomAligned;
    }

    static boolean hasAdBadge(ReelPlayerOverlayRenderer renderer, ShortsFlags flags) {
        return renderer.adBadge && flags.showAdBadge();
    }

    static ByteString getTrackingParams(DefaultMessage element) {
        return element.trackingParams == null ? ByteString.EMPTY : element.trackingParams;
    }

    static LoggingCommand getLoggingCommand(ReelPlayerOverlayRenderer renderer) {
        return renderer.loggingCommand;
    }
}
