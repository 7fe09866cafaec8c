/*
 * Builds one compact channel row and fills it from an item whose fields subclasses supply through
 * the abstract getters. The constructor inflates the layout, finds the child views, builds avatar
 * image options and wires the subscribe helper, notification view, metadata badge and content
 * binder. present() stores the item and logs its tracking bytes. It then fills the name, either a
 * metadata byline with a subscribe button or separate video and subscriber counts, the avatar, an
 * optional live badge and the overflow menu, and finally binds the slot and content binder.
 * unbind() releases the content binder and subscribe helper that present() bound.
 */
package unnamed;

import anddea.youtube.R;

import android.content.Context;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.youtube.app.common.widget.WrappingTextView;

import java.util.List;

public abstract class CompactChannelPresenter implements Presenter {
    final Context context;
    private final ImageLoader imageLoader;
    private final ViewSlot channelHelper;
    public final View rootView;

    final ContentBinder contentBinder;
    public final TextView channelName;
    private final TextView videoCount;
    private final TextView subscriberCount;
    private final ImageView channelAvatar;
    private final MenuBinder menuBinder;
    private final ImageView contextualMenuAnchor;
    public final WrappingTextView significantTextView;
    private final View subscribeButtonContainer;
    private final ImageOptions avatarOptions;
    private final Runnable bylineRunnable;
    public final MetadataBadge metadataBadge;
    /**
     * Set only once the notification view exists and has been padded, so the resource lookups and
     * resizing run once per presenter instead of on every bind.
     */
    boolean subscribeButtonPaddingApplied;
    final SubscriptionNotification subscriptionNotification;
    final SubscribeButtonHelper subscribeButtonHelper;
    protected final TextView purchaseButton;
    /**
     * Replaced on every present() call before any child view is filled.
     */
    public Object item;
    /**
     * Stays null until a non-empty badge text first appears, then holds the view inflated from the
     * stub, which is reused because a ViewStub can be inflated only once.
     */
    private TextView liveBadge;

    public CompactChannelPresenter(Context context, ImageLoader imageLoader,
                                   ViewSlot channelHelper, ContentBinderFactory viewStateStore, MenuBinder menuBinder, MetadataBadgeFactory metadataBadgeManagerFactory, SubscribeButtonHelperFactory subscribeButtonHelperFactory, SubscriptionNotificationFactory subscriptionNotificationFactory) {
        // Calling getClass() throws NullPointerException for a null argument, so null context,
        // loader or slot fail here before being stored.
        context.getClass();
        this.context = context;
        imageLoader.getClass();
        this.imageLoader = imageLoader;
        channelHelper.getClass();
        this.channelHelper = channelHelper;
        this.menuBinder = menuBinder;
        LayoutInflater from = LayoutInflater.from(context);
        // Inflated with no parent, so the row stays detached until whoever receives getView()
        // attaches it.
        this.rootView = from.inflate(R.layout.compact_channel_item, null);
        channelName = (TextView) rootView.findViewById(R.id.channel_name);
        videoCount = (TextView) rootView.findViewById(R.id.video_count);
        subscriberCount = (TextView) rootView.findViewById(R.id.subscriber_count);
        channelAvatar = (ImageView) rootView.findViewById(R.id.channel_avatar);
        contextualMenuAnchor = (ImageView) rootView.findViewById(R.id.contextual_menu_anchor);
        significantTextView = (WrappingTextView) rootView.findViewById(R.id.channel_byline);
        subscribeButtonContainer = rootView.findViewById(R.id.channel_subscribe_button_container);
        purchaseButton = (TextView) rootView.findViewById(R.id.purchase_button);
        // Starts from the loader's default options and adds missing_avatar as the placeholder,
        // leaving the defaults themselves unchanged.
        ImageOptionsBuilder optionsBuilder = new ImageOptionsBuilder(imageLoader.getDefaultOptions());
        optionsBuilder.placeholder(R.drawable.missing_avatar);
        avatarOptions = optionsBuilder.build();
        TextView subscribeButton = (TextView) rootView.findViewById(R.id.subscribe_button);
        subscriptionNotification = subscriptionNotificationFactory.create(this.rootView.findViewById(R.id.subscription_notification_view));
        subscribeButtonHelper = subscribeButtonHelperFactory.create(subscribeButton, subscriptionNotification);
        // Only an empty slot gets the row view, so a slot that already holds a view keeps it.
        if (channelHelper.view == null) {
            channelHelper.setView(rootView);
        }
        // Created after the slot's view is settled, so the binder is built from a slot that has a
        // view.
        contentBinder = viewStateStore.createBinder(channelHelper);
        bylineRunnable = new PresenterRunnable(this, 2);
        MetadataBadge metadataBadge = null;
        ViewStub viewStub = (ViewStub) rootView.findViewById(R.id.metadata_badge);
        // The badge is optional: it stays null when the layout has no stub or no factory was
        // passed, so users of metadataBadge must allow null.
        if (viewStub != null && metadataBadgeManagerFactory != null) {
            metadataBadge = metadataBadgeManagerFactory.createBadge(context, viewStub);
        }
        this.metadataBadge = metadataBadge;
    }

    /**
     * Skips null or empty parts, for example ("12K subscribers", "") gives a one-element list and
     * (null, null) gives an empty list, which present() uses to hide the byline.
     */
    public static final ImmutableItemList joinNonEmpty(CharSequence first, CharSequence second) {
        ItemListBuilder builder = ImmutableItemList.builderWithExpectedSize(2);
        if (!TextUtils.isEmpty(first)) {
            builder.add(first);
        }
        if (!TextUtils.isEmpty(second)) {
            builder.add(second);
        }
        return builder.build();
    }

    /**
     * With metadata, binds a rebuilt copy that carries the text currently in channelName, so the
     * name must be set first, as present() does. With null, binds the helper with null and hides
     * the button container. Returns the metadata actually bound.
     */
    private final Metadata bindSubscribeButton(Metadata metadata, InteractionLogger loggingContext) {
        if (metadata != null) {
            Context context = this.context;
            TextView textView = this.channelName;

            MetadataBuilder metadataBuilder = metadata.toBuilder();
            ShortsUtil.applyChannelName(context, metadataBuilder, textView.getText());
            metadata = (Metadata) metadataBuilder.build();
        }

        this.subscribeButtonHelper.bind(metadata, loggingContext);

        if (!subscribeButtonPaddingApplied) {
            View view = subscriptionNotification.getView();
            if (view != null) {
                Context context = this.context;
                int verticalPadding = context.getResources().getDimensionPixelOffset(R.dimen.channel_subscribe_button_vertical_padding);
                int horizontalPadding = context.getResources().getDimensionPixelOffset(R.dimen.channel_subscribe_button_horizontal_padding);
                // Width cap is the bell's minimum size minus the start padding, for example a 48px
                // bell with 12px padding gives 36, so padding plus content stays at the bell size.
                int i = context.getResources().getDimensionPixelSize(R.dimen.notification_bell_min_size) - horizontalPadding;
                // Pads only the start side and top and bottom; the end padding is set to zero.
                view.setPaddingRelative(horizontalPadding, verticalPadding, 0, verticalPadding);
                // Minimum widths are only lowered to the cap, never raised, both the TextView one
                // and the View one.
                if ((view instanceof TextView) && ((TextView) view).getMinWidth() > i) {
                    ((TextView) view).setMinWidth(i);
                }
                if (view.getMinimumWidth() > i) {
                    view.setMinimumWidth(i);
                }
                // Reached only when the notification view exists, so a bind with no view leaves
                // the flag false and a later bind tries again.
                subscribeButtonPaddingApplied = true;
            }
        }
        ViewUtils.setVisible(subscribeButtonContainer, metadata != null);
        return metadata;
    }

    public abstract InnertubeCommand getChannelEndpoint(Object obj);

    public abstract MenuRendererWrapper getLiveBadgeData(Object obj);

    public abstract Metadata getMetadata(Object obj);

    public abstract Endpoint getAvatar(Object obj);

    @Override
    public void present(PresentContext bindContext, Object item) {
        this.item = item;
        // Tracking bytes are logged only when the subclass returns them.
        byte[] bArr = getTrackingData(this.item);
        if (bArr != null) {
            bindContext.interactionLogger.logEvent(new TrackingEvent(bArr), null);
        }
        channelName.setText(getChannelName(item));

        Metadata metadata = getMetadata(item);
        InteractionLogger loggingContext = bindContext.interactionLogger;
        if (metadata != null) {
            // bindMetadata receives the metadata returned by bindSubscribeButton, which already
            // has the channel name applied.
            Object bindMetadata = bindMetadata(item, bindSubscribeButton(metadata, loggingContext));
            WrappingTextView wrappingTextView = significantTextView;
            wrappingTextView.setSegments(joinNonEmpty(getPrimaryText(bindMetadata), getSecondaryText(bindMetadata)));
            // post() queues the runnable on the view's message queue, so it runs after present()
            // returns and the new segments are set.
            wrappingTextView.post(bylineRunnable);
            ViewUtils.setVisible(videoCount, false);
            ViewUtils.setVisible(subscriberCount, false);
            // The byline shows only when joinNonEmpty kept at least one of the two texts.
            ViewUtils.setVisible(wrappingTextView, !wrappingTextView.segments.isEmpty());
        } else {
            bindSubscribeButton(null, loggingContext);
            ViewUtils.setTextOrHide(videoCount, getVideoCountText(item));
            ViewUtils.setTextOrHide(subscriberCount, getSubscriberCountText(item));
            ViewUtils.setVisible(significantTextView, false);
        }
        // Hidden on every bind.
        ViewUtils.setVisible(purchaseButton, false);
        imageLoader.load(channelAvatar, getAvatar(item), avatarOptions);

        // Use the text of the first badge entry that carries one.
        LiveBadgeRenderer formattedText = null;
        // Every entry is cast to TextEntry. The first entry with flag bit 2 set supplies the badge
        // and ends the loop; a missing message on it falls back to the default instance.
        for (Object entry : getBadgeList(item)) {
            TextEntry textEntry = (TextEntry) entry;
            if ((textEntry.flags & 2) == 0) {
                continue;
            }
            formattedText = textEntry.formattedText;
            if (formattedText == null) {
                formattedText = LiveBadgeRenderer.DEFAULT_INSTANCE;
            }
            break;
        }
        Spanned fromFormattedText = null;
        if (formattedText != null) {
            FormattedText formattedString = null;
            // The badge's text is read only when flag bit 1 is set; otherwise toSpanned is given
            // null.
            if ((formattedText.flags & 1) != 0) {
                formattedString = formattedText.text;
                if (formattedString == null) {
                    formattedString = FormattedText.DEFAULT_INSTANCE;
                }
            }
            fromFormattedText = FormattedStrings.toSpanned(formattedString);
        }
        // Badge view is inflated only for non-empty text; empty or absent text hides an already
        // inflated badge and never inflates one.
        if (!TextUtils.isEmpty(fromFormattedText)) {
            if (this.liveBadge == null) {
                this.liveBadge = (TextView) ((ViewStub) rootView.findViewById(R.id.live_badge)).inflate();
            }
            ViewUtils.setTextOrHide(this.liveBadge, fromFormattedText);
        } else if (this.liveBadge != null) {
            ViewUtils.setVisible(this.liveBadge, false);
        }
        InteractionLogger loggingContext2 = bindContext.interactionLogger;
        MenuRendererWrapper liveBadgeData = getLiveBadgeData(item);
        MenuBinder menuBinder = this.menuBinder;
        View view = this.rootView;
        ImageView imageView = this.contextualMenuAnchor;
        MenuRenderer renderer = null;
        // A menu renderer is passed only when the wrapper exists and bit 1 is set; otherwise
        // bindMenu receives null.
        if (liveBadgeData != null && (liveBadgeData.bitField0_ & 1) != 0) {
            renderer = liveBadgeData.menuRenderer;
            if (renderer == null) {
                renderer = MenuRenderer.DEFAULT_INSTANCE;
            }
        }
        menuBinder.bindMenu(view, imageView, renderer, item, loggingContext2);
        // Slot and content binder are bound last, after every child view is filled, with the
        // subclass's channel endpoint.
        this.channelHelper.bind(bindContext);
        ContentBinder contentBinder = this.contentBinder;
        InteractionLogger loggingContext3 = bindContext.interactionLogger;
        contentBinder.bind(loggingContext3, getChannelEndpoint(item), bindContext.trackingParams);
    }

    public abstract CharSequence getPrimaryText(Object obj);

    public abstract CharSequence getSecondaryText(Object obj);

    public abstract CharSequence getSubscriberCountText(Object obj);

    public abstract CharSequence getChannelName(Object obj);

    @Override
    public final View getView() {
        return rootView;
    }

    public abstract CharSequence getVideoCountText(Object obj);

    public abstract Object bindMetadata(Object obj, Metadata metadata);

    public abstract List getBadgeList(Object obj);

    public abstract byte[] getTrackingData(Object obj);

    @Override
    public final void unbind(ItemUnbindContext unbindContext) {
        // Releases only the two binders; the child views keep their last content until the next
        // present().
        contentBinder.unbind();
        subscribeButtonHelper.unbind();
    }
}
