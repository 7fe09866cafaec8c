package unnamed;

import anddea.youtube.R;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The base of a video row: it inflates the row's layout and binds what every video row shows: the
 * thumbnail with its duration, primary badge and watch progress, the subtitle, the description with
 * its badges, an inline badge and the menu button. The host, interceptor and configs it is given it
 * only takes.
 */
public abstract class BaseVideoItemPresenter {
    protected final Context context;
    protected final View rootView;
    protected final TextView titleView;
    protected final TextView durationView;
    protected final ImageBindingFactory imageLoader;
    protected final View menuView;
    private final CommandResolver commandResolver;
    private final ContextMenuHelper contextMenuHelper;
    private final TextView subtitleView;
    private final TextView detailsView;
    private final TextView badgesView;
    private final ImageView thumbnailView;
    private final TextView primaryBadgeView;
    private final TextView inlineBadgeView;
    private final ProgressBar progressView;
    private MenuRenderer menu;

    protected BaseVideoItemPresenter(Context context, ImageBindingFactory imageLoader, CommandResolver commandResolver,
            ListItemHost host, int layout, ContextMenuHelper contextMenuHelper, EventInterceptor eventInterceptor,
            AdapterConfig adapterConfig, ItemViewFlags itemFlags, ExperimentFlags flags, ElementsConfig elementsConfig) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.commandResolver = commandResolver;
        this.contextMenuHelper = contextMenuHelper;
        this.rootView = LayoutInflater.from(context).inflate(layout, null);
        this.titleView = rootView.findViewById(R.id.title);
        this.durationView = rootView.findViewById(R.id.duration_text);
        this.menuView = rootView.findViewById(R.id.contextual_menu_anchor);
        this.subtitleView = rootView.findViewById(R.id.subtitle);
        this.detailsView = rootView.findViewById(R.id.details);
        this.badgesView = rootView.findViewById(R.id.badges);
        this.thumbnailView = rootView.findViewById(R.id.thumbnail);
        this.primaryBadgeView = rootView.findViewById(R.id.primary_badge);
        this.inlineBadgeView = rootView.findViewById(R.id.inline_badge);
        this.progressView = rootView.findViewById(R.id.watch_progress);
    }

    /** The icon goes before the text; beside a watch progress bar the subtitle keeps to one line. */
    protected final void bindSubtitle(CharSequence text, Drawable icon, boolean besideProgress) {
        ViewUtils.setTextOrHide(subtitleView, text);
        if (icon != null) {
            int size = (int) subtitleView.getTextSize();
            icon.setBounds(0, 0, size, size);
        }
        subtitleView.setCompoundDrawablesRelative(icon, null, null, null);
        subtitleView.setMaxLines(besideProgress ? 1 : 2);
    }

    /** The labels of the badges that are not the primary one follow the description. */
    protected final void bindDescription(CharSequence text, CharSequence accessibilityText, Badge[] badges, Endpoint icon) {
        ViewUtils.setTextOrHide(detailsView, text);
        detailsView.setContentDescription(accessibilityText);
        List<String> labels = new ArrayList<>();
        for (Badge badge : badges) {
            if (badge.style != VideoItemUtils.PRIMARY_BADGE && !badge.label.isEmpty()) {
                labels.add(badge.label);
            }
        }
        ViewUtils.setTextOrHide(badgesView, String.join(" · ", labels));
    }

    protected final void bindThumbnail(Endpoint thumbnail) {
        imageLoader.load(thumbnailView, thumbnail == null ? Endpoint.DEFAULT_INSTANCE : thumbnail);
    }

    /** The overlay's text is the duration on the thumbnail. */
    protected final void bindThumbnailOverlay(ThumbnailOverlayRenderer overlay) {
        ViewUtils.setTextOrHide(durationView, overlay == null ? null : FormattedStrings.toSpanned(overlay.text));
    }

    protected final void bindInlineBadge(BadgeRenderer badge) {
        ViewUtils.setTextOrHide(inlineBadgeView, badge == null ? null : badge.label);
    }

    protected final void bindWatchProgress(WatchProgress progress) {
        progressView.setVisibility(progress == null ? View.GONE : View.VISIBLE);
        progressView.setProgress(progress == null ? 0 : progress.percentDurationWatched);
    }

    /** The primary badge, on the thumbnail. */
    protected final void bindBadges(Badge primary) {
        ViewUtils.setTextOrHide(primaryBadgeView, primary == null ? null : primary.label);
    }

    protected final void bindMenu(PresentContext state, MenuRenderer menu) {
        this.menu = menu;
    }

    /** Shows the menu button; a click opens the bound menu, unless a listener of its own is given. */
    protected final void bindMenuButton(PresentContext state, View.OnClickListener listener) {
        menuView.setVisibility(View.VISIBLE);
        menuView.setOnClickListener(listener != null ? listener : view -> contextMenuHelper.show(view, menu, commandResolver));
    }

    public void unbind(ItemUnbindContext context) {
        thumbnailView.setImageDrawable(null);
        menu = null;
        menuView.setOnClickListener(null);
        menuView.setVisibility(View.GONE);
    }
}
