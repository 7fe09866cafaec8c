/*
 * Adapts a CompactChannelRenderer message to the compact channel row: each getter casts the
 * untyped item and reads one field, turning texts into spans, and bindMetadata returns a changed
 * copy instead of editing the message it was given.
 */
package unnamed;

import android.content.Context;

import com.google.protobuf.GeneratedMessageLite;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * The compact channel row of a CompactChannelRenderer: its byline is the subscriber count, then
 * the video count.
 */
public final class CompactChannelRendererPresenter extends CompactChannelPresenter {

    public CompactChannelRendererPresenter(Context context, ImageLoader imageLoader, ViewSlot slot, ContentBinderFactory binders,
            MenuBinder menuBinder, MetadataBadgeFactory badges, SubscribeButtonHelperFactory subscribeButtons,
            SubscriptionNotificationFactory notifications) {
        super(context, imageLoader, slot, binders, menuBinder, badges, subscribeButtons, notifications);
    }

    /**
     * Every getter goes through this cast, so an item of any other type throws ClassCastException.
     */
    private static CompactChannelRenderer channel(Object item) {
        return (CompactChannelRenderer) item;
    }

    @Override
    public InnertubeCommand getChannelEndpoint(Object item) {
        return channel(item).navigationEndpoint;
    }

    @Override
    public MenuRendererWrapper getLiveBadgeData(Object item) {
        return channel(item).menu;
    }

    @Override
    public Metadata getMetadata(Object item) {
        return channel(item).subscribeButton;
    }

    @Override
    public Endpoint getAvatar(Object item) {
        return channel(item).thumbnail;
    }

    @Override
    public CharSequence getPrimaryText(Object item) {
        // The primary line is the subscriber count, the same text getSubscriberCountText gives,
        // and the secondary line is the video count.
        return FormattedStrings.toSpanned(channel(item).subscriberCountText);
    }

    @Override
    public CharSequence getSecondaryText(Object item) {
        return FormattedStrings.toSpanned(channel(item).videoCountText);
    }

    @Override
    public CharSequence getSubscriberCountText(Object item) {
        return FormattedStrings.toSpanned(channel(item).subscriberCountText);
    }

    @Override
    public CharSequence getChannelName(Object item) {
        return FormattedStrings.toSpanned(channel(item).title);
    }

    @Override
    public CharSequence getVideoCountText(Object item) {
        return FormattedStrings.toSpanned(channel(item).videoCountText);
    }

    /** The channel with the subscribe button as bound. */
    @Override
    public Object bindMetadata(Object item, Metadata metadata) {
        GeneratedMessageLite.Builder builder = channel(item).toBuilder();
        // copyOnWrite gives the builder its own mutable copy before the field is set, so the item
        // passed in keeps its old button and build returns a new message.
        builder.copyOnWrite();
        ((CompactChannelRenderer) builder.instance).subscribeButton = metadata;
        return builder.build();
    }

    @Override
    public List getBadgeList(Object item) {
        return channel(item).badges;
    }

    /** Null when the channel has none. */
    @Override
    public byte[] getTrackingData(Object item) {
        String params = channel(item).trackingParams;
        // An unset string field reads as empty, so an empty value becomes null; any other value is
        // returned as its UTF-8 bytes, for example "ab" gives two bytes.
        return params.isEmpty() ? null : params.getBytes(StandardCharsets.UTF_8);
    }
}
