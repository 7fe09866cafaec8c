/*
 * Base for one tile in the profile list. The constructor inflates deco_profile_item, caches its
 * subviews and creates an image binding for the avatar, and subclasses supply each item's data
 * through the abstract accessors. present() uses those accessors to choose between a thumbnail and
 * an add icon, show or hide the avatar and info badges, pick a border, style and fill the name and
 * description, log a visual element when a logging screen exists, and finally attach the click
 * listener. bindClickListener can also be called on its own, and unbind() clears the avatar
 * binding.
 */
package unnamed;

import anddea.youtube.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.youtube.common.ui.CircularImageView;
import com.google.android.libraries.youtube.rendering.ui.spec.typography.YouTubeAppCompatTextView;

public abstract class WhosWatchingItemPresenter implements Presenter {
    /**
     * Set by every present() call, to null when no logging screen is available, so it never refers
     * to a previous item's element after a rebind.
     */
    public VisualElement loggingVe;
    public final AccountIdentityProvider imageLoader;
    public final ElementConverter elementConverter;
    public final InteractionLogger interactionLogger;
    public final View itemView;
    private final CircularImageView avatarImage;
    private final CircularImageView addIconImage;
    private final CircularImageView avatarIconImage;
    private final YouTubeAppCompatTextView infoNameText;
    private final YouTubeAppCompatTextView infoDescriptionText;
    private final CircularImageView infoDescriptionIcon;
    private final View avatarBorderSelected;
    private final View avatarBorderDefault;
    private final IconResolver avatarSizeResolver;
    private final ImageBinding avatarBinding;
    public final WhosWatchingListener listener;

    public WhosWatchingItemPresenter(
            Context context, 
            AccountIdentityProvider imageLoader, 
            ViewGroup parent, 
            ElementConverter elementConverter, 
            ImageBindingFactory imageBindingFactory, 
            InteractionLogger interactionLogger, 
            IconResolver avatarSizeResolver, 
            WhosWatchingListener listener
    ) {
        this.imageLoader = imageLoader;
        this.elementConverter = elementConverter;
        this.interactionLogger = interactionLogger;
        // Inflated with attachToRoot false; the WhosWatchingViewHolder built around this presenter
        // takes this view as its item view.
        this.itemView = LayoutInflater.from(
                context
        ).inflate(
                R.layout.deco_profile_item, parent, false);
        this.avatarImage = (CircularImageView) itemView.findViewById(R.id.avatar_image);
        this.addIconImage = (CircularImageView) itemView.findViewById(R.id.add_icon);
        this.avatarIconImage = (CircularImageView) itemView.findViewById(R.id.avatar_icon);
        this.infoNameText = (YouTubeAppCompatTextView) itemView.findViewById(R.id.info_name);
        this.infoDescriptionText = (YouTubeAppCompatTextView) itemView.findViewById(R.id.info_description_text);
        this.infoDescriptionIcon = (CircularImageView) itemView.findViewById(R.id.info_description_icon);
        this.avatarBorderSelected = itemView.findViewById(R.id.avatar_border_selected);
        this.avatarBorderDefault = itemView.findViewById(R.id.avatar_border_default);
        this.avatarSizeResolver = avatarSizeResolver;
        // One binding is made per presenter and reused for every item shown, so unbind() clearing
        // it affects only this tile's avatar.
        this.avatarBinding = ThumbnailBinder.createBinding(
                imageBindingFactory, 
                avatarImage);
        this.listener = listener;
    }

    /**
     * Returns 0, which is not a valid resource id, when presence bit 1 of the icon is clear. A set
     * type number that IconType does not recognize maps to IconType.UNKNOWN, so the resolver still
     * gets a value.
     */
    private final int resolveIconResource(IconInfo iconInfo) {
        if ((iconInfo.presenceBits & 1) != 0) {
            IconResolver iconResolver = this.avatarSizeResolver;
            IconType iconType = IconType.forNumber(iconInfo.iconType);
            if (iconType == null) {
                iconType = IconType.UNKNOWN;
            }
            return iconResolver.getIconResource(iconType);
        }
        return 0;
    }

    /**
     * Subclasses answer these for each item; present() treats a null endpoint, add icon, avatar
     * icon or info icon as absent.
     */
    public abstract Endpoint getEndpoint(Object obj);

    public abstract IconInfo getAddIcon(Object obj);

    public abstract IconInfo getAvatarIcon(Object obj);

    public abstract IconInfo getInfoIcon(Object obj);

    public abstract int getPosition(Object obj);

    public abstract InnertubeCommand getSubtitle(Object obj);

    public abstract FormattedText getSubtitleText(Object obj);

    public abstract FormattedText getTitleText(Object obj);

    @Override
    public final void present(PresentContext itemState, Object item) {
        VisualElement loggingVisualElement;
        // Only one of thumbnail or add icon is shown, so a thumbnail hides the add icon of a row's
        // earlier item. A missing endpoint or add icon leaves the image as it was.
        if (hasThumbnail(item)) {
            addIconImage.setVisibility(View.GONE);
            avatarImage.setBackground(null);
            Endpoint thumbnail = getEndpoint(item);
            if (thumbnail != null) {
                avatarBinding.bind(thumbnail);
            }
        } else {
            IconInfo addIcon = getAddIcon(item);
            if (addIcon != null) {
                avatarImage.setBackgroundResource(R.drawable.add_account_background);
                CircularImageView circularImageView = addIconImage;
                circularImageView.setImageResource(resolveIconResource(addIcon));
                circularImageView.setColorFilter(
                        ThemeAttrResolver.resolveColor(
                                itemView.getContext(),
                                R.attr.ytTextPrimary
                        )
                );
                circularImageView.setVisibility(View.VISIBLE);
            }
        }
        // getAvatarIcon is called before hasAvatarIcon is checked, and the badge shows only when
        // both report an icon.
        IconInfo avatarIcon = getAvatarIcon(item);
        if (!hasAvatarIcon(item) || avatarIcon == null) {
            avatarIconImage.setVisibility(View.GONE);
        } else {
            int iconResource = resolveIconResource(avatarIcon);
            CircularImageView circularImageView2 = avatarIconImage;
            circularImageView2.setImageResource(iconResource);
            circularImageView2.setVisibility(View.VISIBLE);
        }
        // Border state is 1-based: 1 shows the default border, 3 the selected one.
        avatarBorderDefault.setVisibility(View.GONE);
        avatarBorderSelected.setVisibility(View.GONE);
        // Any other state, for example 2, which gives case 1, matches no case and leaves both
        // borders hidden by the reset above.
        switch (getBorderState(item) - 1) {
            case 0:
                avatarBorderDefault.setVisibility(View.VISIBLE);
                break;
            case 2:
                avatarBorderSelected.setVisibility(View.VISIBLE);
                break;
        }
        // Both text styles are applied before the text on each present(), so a reused view is
        // restyled for every item.
        TextStyleBuilder builder = TextStyle.builder();
        builder.category = 3;
        builder.size = 3;
        builder.weight = 2;
        TextStyle titleStyle = builder.build();
        View view = itemView;
        YouTubeAppCompatTextView titleText = infoNameText;
        ItemViewFlags.applyTextStyle(titleStyle, view.getContext(), titleText);
        titleText.setText(FormattedStrings.toSpanned(getTitleText(item)));
        TextStyleBuilder descBuilder = TextStyle.builder();
        descBuilder.category = 3;
        descBuilder.size = 2;
        descBuilder.weight = 1;
        TextStyle descStyle = descBuilder.build();
        YouTubeAppCompatTextView descText = infoDescriptionText;
        ItemViewFlags.applyTextStyle(descStyle, view.getContext(), descText);
        descText.setText(FormattedStrings.toSpanned(getSubtitleText(item)));

        IconInfo infoIcon = getInfoIcon(item);
        // The info icon, like the add icon, is tinted with the theme's ytTextPrimary color; the
        // avatar badge is not tinted.
        if (!hasInfoIcon(item) || infoIcon == null) {
            infoDescriptionIcon.setVisibility(View.GONE);
        } else {
            int iconResource = resolveIconResource(infoIcon);
            CircularImageView imageView = infoDescriptionIcon;
            imageView.setImageResource(iconResource);
            imageView.setColorFilter(ThemeAttrResolver.resolveColor(view.getContext(), R.attr.ytTextPrimary));
            imageView.setVisibility(View.VISIBLE);
        }

        InteractionLogger loggingHelper = interactionLogger;
        // Without a logging screen nothing is attached. Otherwise the element is created from the
        // item's position and attached before the click listener is bound.
        if (loggingHelper.getScreen() == null) {
            Logger.d("WhosWatchingItemPresenter", "InteractionLoggingScreen is null, cannot log VE.");
            loggingVisualElement = null;
        } else {
            int position = getPosition(item);
            loggingVisualElement = LoggingTokens.create(position);
            loggingHelper.logAttached(loggingVisualElement);
        }
        loggingVe = loggingVisualElement;
        bindClickListener(item);
    }

    /**
     * Replaces the tile's click listener with one that wraps this presenter and the given item, so
     * a click targets the item bound last. The adapter calls this alone for a
     * SERVICE_ENDPOINT_UPDATE payload to refresh that target without redrawing the tile.
     */
    public final void bindClickListener(Object item) {
        ClickListenerWrapper wrapper = new ClickListenerWrapper((Object) this, item, 16, (byte[]) null);
        itemView.setOnClickListener(wrapper);
    }

    @Override
    public final View getView() {
        return itemView;
    }

    public abstract int getBorderState(Object obj);

    public abstract boolean hasAvatarIcon(Object obj);

    public abstract boolean hasInfoIcon(Object obj);

    public abstract boolean hasThumbnail(Object obj);

    public abstract boolean isDefault(Object obj);

    public abstract boolean isSelected(Object obj);

    @Override
    public final void unbind(ItemUnbindContext itemUnbindContext) {
        avatarBinding.clear();
    }
}
