/*
 * The overlay lifecycle drives each ad presenter through these steps. inflate binds views only the
 * first time. bindRenderer copies the message into renderer, if there is one, and recomputes the
 * ad badge. setPlaybackState passes the state to setVisibilityState, which reads forceHidden as
 * currently set. reset clears the CTA payloads, message, renderer and listener, and hides every
 * part once views are bound.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.protobuf.MessageLite;

import java.util.List;

/**
 * The base of the ad presenters that bind their views (bindViews) from the overlay's view once, and
 * their renderer (updateContent): the message they are given, or the CtaMessage handed in with
 * onAdEvent. A state shows its parts (setVisibilityState), told to the ad tracker: 2 the thumbnail,
 * 4 it and the expanded form, whose background takes taps, 5 it and the collapsed button, and the
 * thumbnail takes taps, unless their style is 2; 3 (and a forced hide) shows nothing.
 */
public abstract class BaseAdOverlay implements OverlayLifecycle {
    protected final Context context;
    protected final ImageLoader imageLoader;
    protected final InteractionLogger adTracker;
    public MessageLite message;
    public Object renderer;
    public View overlayView;
    public View expandedBackground;
    public View expandedMetadata;
    public View expandedCtaView;
    public View collapsedCtaView;
    public ImageView thumbnailIcon;
    public int expandedStyle = 1;
    public int collapsedStyle = 1;
    public AdBadgeRenderer adBadgeRenderer;
    public InnertubeCommand expandedCtaPayload;
    public InnertubeCommand collapsedCtaPayload;
    private OverlayEventListener listener;
    /**
     * Only the next setVisibilityState call reads this, so changing it does not redraw anything on
     * its own.
     */
    private boolean forceHidden;

    protected BaseAdOverlay(Context context, ImageLoader imageLoader, InteractionLogger adTracker) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.adTracker = adTracker;
    }

    protected abstract void bindViews(View view);

    /** Takes the ad badge of a CtaMessage renderer. */
    public void updateContent() {
        CtaMessage cta = renderer instanceof CtaMessage ? (CtaMessage) renderer : null;
        // The badge comes only from a CtaMessage with bit 0x400 set; a null renderer, another
        // renderer type, or that bit clear all leave the badge null.
        adBadgeRenderer = cta != null && (cta.bitField0 & 0x400) != 0
                ? (AdBadgeRenderer) cta.adBadge.getExtension(AdBadgeRenderer.extension) : null;
    }

    public void releaseCtas() {
        expandedCtaPayload = null;
        collapsedCtaPayload = null;
    }

    public void setVisibilityState(int state, boolean animate) {
        // For example, state 4 with forceHidden false shows the overlay, thumbnail, expanded
        // background, metadata and CTA, and hides the collapsed CTA; state 1 hides every part.
        boolean shown = !forceHidden && (state == 2 || state == 4 || state == 5);
        ViewUtils.setVisible(overlayView, shown);
        ViewUtils.setVisible(thumbnailIcon, shown);
        ViewUtils.setVisible(expandedBackground, shown && state == 4);
        ViewUtils.setVisible(expandedMetadata, shown && state == 4);
        ViewUtils.setVisible(expandedCtaView, shown && state == 4);
        ViewUtils.setVisible(collapsedCtaView, shown && state == 5);
        // thumbnailIcon is dereferenced here as well, so a subclass that binds expandedBackground
        // must also bind thumbnailIcon.
        if (expandedBackground != null) {
            expandedBackground.setClickable(shown && state == 4 && expandedStyle != 2);
            thumbnailIcon.setClickable(shown && state == 5 && collapsedStyle != 2);
        }
        // Only shown states are logged, so hidden states send nothing to the tracker.
        if (shown) {
            adTracker.log("ad shown", state);
        }
    }

    @Override
    public final void reset() {
        releaseCtas();
        message = null;
        renderer = null;
        listener = null;
        // Skips hiding before inflate has bound any view.
        if (overlayView != null) {
            setVisibilityState(3, false);
        }
    }

    @Override
    public final void setListener(OverlayEventListener listener) {
        this.listener = listener;
    }

    @Override
    public final void inflate(View view) {
        // bindViews must set overlayView; if it does not, every inflate call binds again.
        if (overlayView == null) {
            bindViews(view);
        }
    }

    @Override
    public final void bindRenderer() {
        // A null message keeps the renderer that onAdEvent set, so that payload's badge is read
        // here.
        if (message != null) {
            renderer = message;
        }
        updateContent();
    }

    @Override
    public final void setPlaybackState(int state, boolean animate) {
        setVisibilityState(state, animate);
    }

    @Override
    public final void setForceHidden(boolean hidden) {
        forceHidden = hidden;
    }

    @Override
    public final void onAdEvent(Object payload, InnertubeCommand contextItem, AdEventContext eventSink) {
        // The badge is not recomputed until bindRenderer runs.
        renderer = payload;
    }

    @Override
    public final ViewGroup.MarginLayoutParams getLayoutMarginParams() {
        // Null when no view is bound or when its layout params are not margin params.
        return overlayView != null && overlayView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams
                ? (ViewGroup.MarginLayoutParams) overlayView.getLayoutParams() : null;
    }

    @Override
    public final void resetMargins() {
        ViewGroup.MarginLayoutParams params = getLayoutMarginParams();
        if (params != null) {
            // Sets all four margins to zero, and only when margin params exist.
            ThemeAttrResolver.updateLayoutParams(overlayView, new AllMarginsUpdate(0, 0, 0, 0), ViewGroup.MarginLayoutParams.class);
        }
    }

    @Override
    public final void onBindData(Object payload, List reasons) {
        // Events that arrive before setListener, or after reset, are dropped.
        if (listener != null) {
            listener.onEvent(payload, reasons);
        }
    }
}
