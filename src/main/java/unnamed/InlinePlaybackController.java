package unnamed;

import anddea.youtube.R;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * One inline feed item in the view that it is made with, which it hands its content holder: it
 * binds the item's title and thumbnail (kept as a bitmap), and the item's overlay when the view has
 * one. The view's player container is where an inline player shows; its player surface (in the
 * reparenting layout only) is where the player holder moves the player, which then hides the
 * thumbnail. The other collaborators it only takes.
 */
public final class InlinePlaybackController implements Presenter {
    final View itemView;
    final View playerContainer;
    final ViewGroup playerSurface;
    /** Null when the view has no overlay. */
    final InlineOverlayController overlayController;
    final ImageView thumbnailView;
    final ThumbnailBinder thumbnailBinder = new ThumbnailBinder();
    private final TextView titleView;
    private final ThumbnailLoader thumbnailLoader;
    private final ContentViewHolder callbacks;
    InlineVideoData videoData;
    Bitmap thumbnailBitmap;
    boolean muted;

    public InlinePlaybackController(Context context, ThumbnailLoader thumbnailLoader, IconProvider iconProvider,
            QualityManager qualityManager, ComponentRenderer componentRenderer, InlineMetadataBinder metadataBinder,
            InlinePlaybackHelper playbackHelper, VideoItemBinder videoItemBinder, ButtonPresenterFactory buttonPresenterFactory,
            PresenterAdapterFactory adapterFactory, OverlayBinder overlayBinder, MenuBinder menuBinder,
            InlinePlayerFactory playerFactory, ScrollTracker scrollTracker, ExperimentFlags flags,
            InlineExperimentFlags inlineFlags, LayoutExperimentFlags layoutFlags, AccessibilityHelper accessibilityHelper,
            ContentViewHolder callbacks, View view, InlinePlaybackTarget target, boolean useAdOverlay) {
        this.thumbnailLoader = thumbnailLoader;
        this.callbacks = callbacks;
        this.itemView = view;
        playerContainer = view.findViewById(R.id.inline_player_container);
        playerSurface = view.findViewById(R.id.player_surface);
        thumbnailView = view.findViewById(R.id.thumbnail);
        titleView = view.findViewById(R.id.title);
        TextView overlay = view.findViewById(R.id.inline_overlay);
        overlayController = overlay == null ? null : new InlineOverlayController(overlay);
        callbacks.setContentView(view);
    }

    /** Whether the item has an overlay (an ad's). */
    static boolean hasOverlay(InlineVideoData videoData) {
        return videoData != null && videoData.overlay != null;
    }

    @Override
    public void present(PresentContext presentContext, Object model) {
        videoData = (InlineVideoData) model;
        callbacks.applyContext(presentContext);
        ViewUtils.setText(titleView, videoData.title);
        if (overlayController != null) {
            overlayController.bind(videoData.overlay);
        }
        thumbnailBitmap = null;
        thumbnailView.setImageDrawable(null);
        if (videoData.thumbnailUrl != null) {
            ((ImageLoader) thumbnailLoader.imageLoader).load(Uri.parse(videoData.thumbnailUrl), drawable -> {
                thumbnailBitmap = toBitmap(drawable);
                thumbnailBinder.setImage(thumbnailView, thumbnailBitmap);
            });
        }
    }

    private static Bitmap toBitmap(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()), Math.max(1, drawable.getIntrinsicHeight()),
                Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The player's picture takes the thumbnail's place while it is attached; the thumbnail comes back after. */
    void setPlayerAttached(boolean attached) {
        if (attached) {
            thumbnailView.setImageDrawable(null);
        } else if (thumbnailBitmap != null) {
            thumbnailBinder.setImage(thumbnailView, thumbnailBitmap);
        }
    }

    @Override
    public View getView() {
        return itemView;
    }

    @Override
    public void unbind(ItemUnbindContext unbindContext) {
        videoData = null;
        thumbnailBitmap = null;
        thumbnailView.setImageDrawable(null);
    }
}
