/*
 * Declares what a page needs from the overlay over a reel: binding a reel with or without
 * autoplay, following the page's shown, hidden, full-screen, visibility and padding changes, and
 * reporting which parts it supports, how it lays out and which optional stubs and decor it offers.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.Optional;

/**
 * An overlay of a reel's page: the reel bound to it, the overlay shown while paused, and what it
 * offers the page.
 */
public interface ReelOverlay {
    /**
     * autoplay says whether the bound reel starts on its own; bindReelWithoutAutoplay takes no
     * such flag.
     */
    void bindReel(String reelId, ReelItem reelRenderer, boolean autoplay, ReelVideoInfo videoProps);

    void bindReelWithoutAutoplay(String reelId, ReelItem reelRenderer, ReelVideoInfo videoProps);

    void resetState();

    void onReelShown();

    void hideOverlay();

    void onOverlayVisibilityChanged(boolean visible);

    void onFooterPaddingChanged(boolean usePlayerPadding);

    void onPageHidden();

    void setFullscreenState(boolean visible);

    void addInteractionOverlay(InnertubeCommand itemId, ViewGroup delegatedOverlay);

    boolean usesLegacyLayout();

    boolean supportsProgressBar();

    boolean supportsTapFeedback();

    boolean supportsHeader();

    boolean supportsFooter();

    boolean isDualPaneMode();

    boolean canAutoAdvance();

    ViewGroup.LayoutParams createLayoutParams();

    int getOverlayMode();

    Optional getOverlayStateOptional();

    Optional getTapStub();

    Optional getOverlayStub();

    Optional getActiveDecor();
}
