/*
 * Presents an avatar item in the who's-watching picker and adds nothing of its own; every behavior
 * comes from AccountItemPresenter.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Presents an avatar item in the who's-watching picker.
 */
public final class AvatarItemPresenter extends AccountItemPresenter {

    public AvatarItemPresenter(Context context, AccountIdentityProvider identityProvider, ViewGroup parent,
            WhosWatchingListener listener, InteractionLogger interactionLogger, ElementConverter elementConverter,
            ImageBindingFactory imageBindingFactory, ItemViewFlags experimentFlags, IconResolver iconResolver) {
        // Passes every collaborator unchanged and in the order received.
        super(context, identityProvider, parent, listener, interactionLogger, elementConverter, imageBindingFactory,
                experimentFlags, iconResolver);
    }
}
