/*
 * Adds nothing to AccountItemPresenter: the constructor passes every collaborator through
 * unchanged and in the same order, so a channel item is presented just as the base presenter
 * presents an account item.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Presents a channel item in the who's-watching picker.
 */
public final class ChannelItemPresenter extends AccountItemPresenter {

    public ChannelItemPresenter(Context context, AccountIdentityProvider identityProvider, ViewGroup parent,
            WhosWatchingListener listener, InteractionLogger interactionLogger, ElementConverter elementConverter,
            ImageBindingFactory imageBindingFactory, ItemViewFlags experimentFlags, IconResolver iconResolver) {
        super(context, identityProvider, parent, listener, interactionLogger, elementConverter, imageBindingFactory,
                experimentFlags, iconResolver);
    }
}
