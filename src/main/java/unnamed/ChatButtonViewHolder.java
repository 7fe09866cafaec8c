/*
 * Presents a ChatItemProto as a single chat button. The TextView is either inflated from one of
 * two layouts or passed in, a ButtonBinder created for it does the binding, and unbind clears it
 * by binding nulls.
 */
package unnamed;

import anddea.youtube.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;

public final class ChatButtonViewHolder extends AbstractPresenter {
    public final TextView button;
    
    private final ButtonBinder buttonBinder;

    public ChatButtonViewHolder(Context context, ItemBinderFactory viewModel, ItemViewFlags experimentFlags) {
        int defaultButtonId;

        // The layout variant is chosen once, at construction; the view is inflated without a
        // parent, so it is not attached to any container here.
        if (experimentFlags.isModernTypeEnabled()) {
            defaultButtonId = R.layout.live_chat_default_button_modern_type;
        } else {
            defaultButtonId = R.layout.live_chat_default_button;
        }

        this.button = (TextView) LayoutInflater.from(context).inflate(defaultButtonId, null, false);

        this.buttonBinder = viewModel.createBinder(button);
    }
    
    public ChatButtonViewHolder(ItemBinderFactory viewModel, TextView button) {
        this.button = button;
        this.buttonBinder = viewModel.createBinder(button);
    }

    @Override
    protected final void onPresent(PresentContext binderContext, Object context) {
        ChatItemProto chatItemProto = (ChatItemProto) context;
        // Arguments are copied into a new map, so changes the binder makes to it stay out of the
        // context's own map.
        HashMap actionContext = new HashMap(binderContext.getArguments());
        this.buttonBinder.bind(chatItemProto, binderContext.interactionLogger, actionContext);
    }



    @Override
    public final View getView() {
        return this.button;
    }

    @Override
    protected final byte[] getTrackingParams(Object context) {
        // Tracking bytes come from the item's trackingParams; the context must be a ChatItemProto
        // or the cast throws.
        return ((ChatItemProto) context).trackingParams.toByteArray();
    }

    @Override
    public final void unbind(ItemUnbindContext context) {
        this.buttonBinder.bind(null, null, null);
    }
}
