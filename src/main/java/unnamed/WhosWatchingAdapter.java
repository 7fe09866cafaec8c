/*
 * Feeds a RecyclerView with a mix of header, avatar and channel items drawn from a lazily created
 * ItemList diffed by ItemDiffCallback. getItemViewType maps each item class to a view type.
 * onCreateViewHolder turns that type into either a header holder or a WhosWatchingViewHolder
 * around a presenter built from factory providers. onBindViewHolder binds headers itself and hands
 * avatar and channel items to their presenter's present(). A payload bind with
 * SERVICE_ENDPOINT_UPDATE only rebinds the avatar click listener, and recycling unbinds the
 * presenter with screenBinder.
 */
package unnamed;

import anddea.youtube.R;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.libraries.youtube.common.ui.YouTubeTextView;
import com.google.android.libraries.youtube.rendering.ui.spec.typography.YouTubeAppCompatTextView;
import com.google.protobuf.GeneratedMessageLite;

import java.util.List;

public final class WhosWatchingAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ImageBindingFactory imageLoader;
    public final EndpointResolver endpointResolver;
    private final AvatarItemPresenterFactory headerPresenterFactory;
    private final ChannelItemPresenterFactory itemPresenterFactory;
    private final AccountIdentityProvider accountIdentityProvider;
    private final WhosWatchingListener listener;
    private final InteractionLogger interactionLogger;
    private final ItemUnbindContext screenBinder;
    /**
     * Created on first use by getItems() and replaced by resetItems(); every read of currentList
     * goes through getItems(), so no method sees null here.
     */
    private ItemList headerItems = null;

    public WhosWatchingAdapter(
            Context context, 
            ImageBindingFactory imageLoader, 
            EndpointResolver eventResolver, 
            AvatarItemPresenterFactory headerPresenterFactory, 
            ChannelItemPresenterFactory itemPresenterFactory, 
            AccountIdentityProvider accountIdentityProvider, 
            WhosWatchingListener listener, 
            InteractionLogger interactionLogger, 
            ItemUnbindContext screenBinder
    ) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.endpointResolver = eventResolver;
        this.headerPresenterFactory = headerPresenterFactory;
        this.itemPresenterFactory = itemPresenterFactory;
        this.accountIdentityProvider = accountIdentityProvider;
        this.listener = listener;
        this.interactionLogger = interactionLogger;
        this.screenBinder = screenBinder;
    }

    /**
     * Drops the current ItemList with whatever it holds and installs a new one bound to this
     * adapter, so later getItems() calls return the new list.
     */
    public final void resetItems() {
        headerItems = new ItemList(this, new ItemDiffCallback());
    }

    @Override
    public final int getItemCount() {
        // The count is taken from the current list, which getItems() creates first if needed, so
        // an empty list reports 0.
        return getItems().currentList.size();
    }

    public final ItemList getItems() {
        ItemList itemList;
        if (headerItems == null) {
            headerItems = new ItemList(this, new ItemDiffCallback());
        }
        itemList = headerItems;
        return itemList;
    }

    /**
     * Items of none of the three known classes fall through to 0 and get a header holder.
     * onBindViewHolder then skips them because they are not DecoHeaderRenderer, which leaves the
     * inflated header layout unfilled.
     */
    @Override
    public final int getItemViewType(int position) {
        Object obj = getItems().currentList.get(position);
        if (obj instanceof DecoHeaderRenderer) {
            return 0;
        }
        if (obj instanceof AvatarItem) {
            return 1;
        }
        if (obj instanceof ChannelItem) {
            return 2;
        }
        return 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 inflates deco_header_item without attaching it, because RecyclerView attaches
        // item views itself.
        if (viewType == 0) {
            View view = LayoutInflater.from(
                    parent.getContext()
            ).inflate(R.layout.deco_header_item, parent, false);
            return new HeaderViewHolder(this, view);
        }
        WhosWatchingItemPresenter whosWatchingItemPresenter;
        Context context;
        AccountIdentityProvider identityProvider;
        WhosWatchingListener itemListener;
        InteractionLogger loggingHelper;
        // Types 1 and 2 build a presenter the same way from their own factory. Each dependency is
        // pulled from a LazyProvider and null-checked with getClass(), so a missing dependency
        // fails here with NullPointerException rather than later inside the presenter.
        if (viewType == 1) {
            AvatarItemPresenterFactory presenterFactory = headerPresenterFactory;
            context = parent.getContext();
            identityProvider = this.accountIdentityProvider;
            itemListener = this.listener;
            loggingHelper = this.interactionLogger;
            context.getClass();
            identityProvider.getClass();
            parent.getClass();
            loggingHelper.getClass();
            ElementConverter elementConverter = (ElementConverter) ((LazyProvider) presenterFactory.elementConverterProvider).get();
            elementConverter.getClass();
            ImageBindingFactory imageBindingFactory = (ImageBindingFactory) ((LazyProvider) presenterFactory.imageBindingFactoryProvider).get();
            imageBindingFactory.getClass();
            ThumbnailBinder thumbnailBinder = (ThumbnailBinder) ((LazyProvider) presenterFactory.thumbnailBinderProvider).get();
            thumbnailBinder.getClass();
            ItemViewFlags experimentFlags3 = (ItemViewFlags) ((LazyProvider) presenterFactory.experimentFlagsProvider).get();
            experimentFlags3.getClass();
            IconResolver iconResolver = (IconResolver) ((LazyProvider) presenterFactory.iconResolverProvider).get();
            iconResolver.getClass();
            AvatarItemPresenter avatarItemPresenter = new AvatarItemPresenter(
                    context, 
                    identityProvider, 
                    parent, 
                    itemListener, 
                    loggingHelper, 
                    elementConverter, 
                    imageBindingFactory, 
                    experimentFlags3,
                    iconResolver
            );
            whosWatchingItemPresenter = avatarItemPresenter;
        } else {
            // Any type other than 0, 1 or 2 throws IllegalArgumentException naming the type.
            if (viewType != 2) {
                String message = StringHelper.concat(
                        viewType, 
                        "Unknown viewType: "
                );
                String message2 = message;
                throw new IllegalArgumentException(message2);
            }
            ChannelItemPresenterFactory channelFactory = this.itemPresenterFactory;
            context = parent.getContext();
            identityProvider = this.accountIdentityProvider;
            itemListener = this.listener;
            loggingHelper = this.interactionLogger;
            context.getClass();
            identityProvider.getClass();
            parent.getClass();
            loggingHelper.getClass();
            ElementConverter elementConverter2 = (ElementConverter) ((LazyProvider) channelFactory.elementConverterProvider).get();
            elementConverter2.getClass();
            ImageBindingFactory imageBindingFactory2 = (ImageBindingFactory) ((LazyProvider) channelFactory.imageBindingFactoryProvider).get();
            imageBindingFactory2.getClass();
            ThumbnailBinder thumbnailBinder2 = (ThumbnailBinder) ((LazyProvider) channelFactory.thumbnailBinderProvider).get();
            thumbnailBinder2.getClass();
            ItemViewFlags experimentFlags32 = (ItemViewFlags) ((LazyProvider) channelFactory.experimentFlagsProvider).get();
            experimentFlags32.getClass();
            IconResolver iconResolver2 = (IconResolver) ((LazyProvider) channelFactory.iconResolverProvider).get();
            iconResolver2.getClass();
            ChannelItemPresenter channelItemPresenter = new ChannelItemPresenter(
                    context, 
                    identityProvider, 
                    parent, 
                    itemListener, 
                    loggingHelper, 
                    elementConverter2, 
                    imageBindingFactory2,
                    experimentFlags32, 
                    iconResolver2
            );
            whosWatchingItemPresenter = channelItemPresenter;
        }
        // The holder's item view is the presenter's own inflated view, so the presenter keeps the
        // view references it binds to.
        return new WhosWatchingViewHolder(
                (WhosWatchingItemPresenter) whosWatchingItemPresenter
        );
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A holder and an item of different kinds are left unbound. For example, an
        // AvatarItemPresenter holder at a position that now holds a ChannelItem keeps its old
        // content.
        Object obj = getItems().currentList.get(position);
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            if (obj instanceof DecoHeaderRenderer) {
                DecoHeaderRenderer decoHeaderRenderer = (DecoHeaderRenderer) obj;
                View itemView = headerViewHolder.itemView;
                YouTubeTextView titleTextView = (YouTubeTextView) itemView.findViewById(R.id.deco_title);

                // The header's views are looked up by id on each bind, and the title gets the bold
                // YouTube Sans typeface resolved with the adapter's context.
                YouTubeFont font = YouTubeFont.YOUTUBE_SANS_BOLD;
                WhosWatchingAdapter parentAdapter = headerViewHolder.adapter;
                titleTextView.setTypeface(font.getTypeface(parentAdapter.context));
                FormattedText titleText = decoHeaderRenderer.title;
                FormattedText spannableTitle;
                // A missing title or subtitle is replaced by FormattedText.DEFAULT_INSTANCE, so
                // toSpanned always receives a message.
                if (titleText != null) {
                    spannableTitle = titleText;
                } else {
                    spannableTitle = FormattedText.DEFAULT_INSTANCE;
                }
                titleTextView.setText(FormattedStrings.toSpanned(spannableTitle));

                YouTubeAppCompatTextView subtitleTextView = (YouTubeAppCompatTextView) itemView.findViewById(R.id.deco_subtitle);
                // The subtitle style is rebuilt and applied on every bind, before the text is set.
                TextStyleBuilder subStyleBuilder = TextStyle.builder();
                subStyleBuilder.category = 1;
                subStyleBuilder.size = 2;
                subStyleBuilder.weight = 2;
                TextStyle subtitleStyle = subStyleBuilder.build();
                ItemViewFlags.applyTextStyle(subtitleStyle, parentAdapter.context, subtitleTextView);
                FormattedText subtitleText = decoHeaderRenderer.subtitle;
                FormattedText decoSubtitleText;
                if (subtitleText != null) {
                    decoSubtitleText = subtitleText;
                } else {
                    decoSubtitleText = FormattedText.DEFAULT_INSTANCE;
                }
                subtitleTextView.setText(FormattedStrings.toSpanned(decoSubtitleText));

                ImageView iconView = (ImageView) itemView.findViewById(R.id.deco_icon);
                // A new binding between the adapter's imageLoader and iconView is created on each
                // header bind.
                ImageBinding binding = ThumbnailBinder.createBinding(
                        parentAdapter.imageLoader, 
                        iconView
                );
                // The DecoIconRenderer is read as an extension of the icon container. A null icon
                // uses IconContainer.DEFAULT_INSTANCE, and an unset extension yields the
                // descriptor's default value.
                GeneratedMessageLite.ExtendableMessage ext = decoHeaderRenderer.icon;
                if (ext == null) {
                    ext = IconContainer.DEFAULT_INSTANCE;
                }
                GeneratedMessageLite.GeneratedExtension extDescriptor = GeneratedMessageLite.checkIsLite(DecoIconRenderer.extension);
                ext.verifyExtension(extDescriptor);
                Object extData = ext.extensions.getField(extDescriptor.descriptor);
                if (extData == null) {
                    extData = extDescriptor.defaultValue;
                } else {
                    extData = extDescriptor.fromFieldValue(
                            extData
                    );
                }

                EndpointResolver parentAdapterEndpointResolver2 = parentAdapter.endpointResolver;
                DecoIconRenderer ep = (DecoIconRenderer) extData;
                // Each oneof slot is used only when its case number matches (1 for primary, 3 for
                // secondary) and is otherwise Endpoint.DEFAULT_INSTANCE; endpointResolver.choose
                // then picks the endpoint that is bound to the icon.
                Endpoint decoHeaderEndpoint = ep.primaryCase == 1 ? (Endpoint) ep.primary : Endpoint.DEFAULT_INSTANCE;
                Endpoint endpointWithOverrides = ep.secondaryCase == 3 ? (Endpoint) ep.secondary : Endpoint.DEFAULT_INSTANCE;
                Endpoint finalEndpoint = (Endpoint) parentAdapterEndpointResolver2.choose(decoHeaderEndpoint, endpointWithOverrides);
                binding.bind(finalEndpoint);
                // The icon is made visible after binding, whatever endpoint was chosen.
                iconView.setVisibility(View.VISIBLE);
            }
        } else if (holder instanceof WhosWatchingViewHolder) {
            WhosWatchingViewHolder whosWatchingViewHolder = (WhosWatchingViewHolder) holder;
            int viewholderType = WhosWatchingViewHolder.VIEW_TYPE_PADDING;
            WhosWatchingItemPresenter presenter = whosWatchingViewHolder.presenter;
            if (presenter instanceof AvatarItemPresenter) {
                AvatarItemPresenter avatarPresenter = (AvatarItemPresenter) presenter;
                if (obj instanceof AvatarItem) {
                    PresentContext itemState = new PresentContext();
                    AvatarItem m = (AvatarItem) obj;
                    avatarPresenter.present(itemState, m); 
                }
            } else if (presenter instanceof ChannelItemPresenter) {
                ChannelItemPresenter channelPresenter = (ChannelItemPresenter) presenter;
                if (obj instanceof ChannelItem) {
                    PresentContext itemState = new PresentContext();
                    ChannelItem m = (ChannelItem) obj;
                    channelPresenter.present(itemState, m);
                }
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        // An empty payload list means a full rebind, so it delegates to the two-argument
        // onBindViewHolder.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }
        // Only the first payload is inspected. A SERVICE_ENDPOINT_UPDATE on an avatar holder whose
        // item is still an AvatarItem rebinds just the click listener and skips present(). Any
        // other payload, a header holder or a channel presenter leaves the view unchanged.
        Object obj = payloads.get(0);
        if (obj == WhosWatchingPayload.SERVICE_ENDPOINT_UPDATE && (holder instanceof WhosWatchingViewHolder)) {
            WhosWatchingViewHolder whosWatchingViewHolder = (WhosWatchingViewHolder) holder;
            int viewholderType = WhosWatchingViewHolder.VIEW_TYPE_PADDING;
            WhosWatchingItemPresenter presenter = whosWatchingViewHolder.presenter;
            if (presenter instanceof AvatarItemPresenter) {
                AvatarItemPresenter avatarPresenter = (AvatarItemPresenter) presenter;
                Object presenterObj = getItems().currentList.get(position);
                if (presenterObj instanceof AvatarItem) {
                    AvatarItem presenterContent = (AvatarItem) presenterObj;
                    avatarPresenter.bindClickListener(presenterContent);
                }
            }
        }
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Header holders have nothing to release. Presenter holders call unbind, which clears the
        // presenter's avatar image binding.
        if (holder instanceof WhosWatchingViewHolder) {
            WhosWatchingViewHolder viewholder = (WhosWatchingViewHolder) holder;
            int viewholderType = WhosWatchingViewHolder.VIEW_TYPE_PADDING;
            viewholder.presenter.unbind(screenBinder);
        }
    }
}
