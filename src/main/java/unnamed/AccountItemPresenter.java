/*
 * Answers each of the who's-watching presenter's questions about an item by casting the item to
 * AccountItem and reading one of its fields, so every method needs an AccountItem and throws
 * ClassCastException on any other object. The has-checks test the avatar icon, info icon and
 * thumbnail fields for null. One border state field drives both the default and the selected
 * flags. The overrides are final, so subclasses can add behaviour but cannot change these reads.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Presents an account item in the who's-watching picker from the item's own values.
 */
public abstract class AccountItemPresenter extends WhosWatchingItemPresenter {

    protected AccountItemPresenter(Context context, AccountIdentityProvider identityProvider, ViewGroup parent,
            WhosWatchingListener listener, InteractionLogger interactionLogger, ElementConverter elementConverter,
            ImageBindingFactory imageBindingFactory, ItemViewFlags experimentFlags, IconResolver iconResolver) {
        // The super constructor takes these dependencies in another order: converter, image
        // bindings, logger, icon resolver, and the listener last. Keep this mapping intact when
        // adding or moving parameters.
        super(context, identityProvider, parent, elementConverter, imageBindingFactory, interactionLogger, iconResolver, listener);
    }

    @Override
    public final Endpoint getEndpoint(Object item) {
        return ((AccountItem) item).thumbnail;
    }

    @Override
    public final IconInfo getAddIcon(Object item) {
        return ((AccountItem) item).addIcon;
    }

    @Override
    public final IconInfo getAvatarIcon(Object item) {
        return ((AccountItem) item).avatarIcon;
    }

    @Override
    public final IconInfo getInfoIcon(Object item) {
        return ((AccountItem) item).infoIcon;
    }

    @Override
    public final int getPosition(Object item) {
        // The reported position is the item's logging id, not its place in any list.
        return ((AccountItem) item).loggingId;
    }

    @Override
    public final InnertubeCommand getSubtitle(Object item) {
        return ((AccountItem) item).command;
    }

    @Override
    public final FormattedText getSubtitleText(Object item) {
        return ((AccountItem) item).subtitle;
    }

    @Override
    public final FormattedText getTitleText(Object item) {
        return ((AccountItem) item).title;
    }

    @Override
    public final int getBorderState(Object item) {
        return ((AccountItem) item).borderState;
    }

    @Override
    public final boolean hasAvatarIcon(Object item) {
        return ((AccountItem) item).avatarIcon != null;
    }

    @Override
    public final boolean hasInfoIcon(Object item) {
        return ((AccountItem) item).infoIcon != null;
    }

    @Override
    public final boolean hasThumbnail(Object item) {
        return ((AccountItem) item).thumbnail != null;
    }

    @Override
    public final boolean isDefault(Object item) {
        // Border state 1 marks the default account and 3 the selected one (see isSelected), so an
        // item is never both, and any other state value is neither.
        return ((AccountItem) item).borderState == 1;
    }

    @Override
    public final boolean isSelected(Object item) {
        return ((AccountItem) item).borderState == 3;
    }
}
