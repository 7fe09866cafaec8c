package unnamed;

import android.view.View;

/**
 * Shows the button of the chat action that its controller binds, in a chat button view holder; a
 * tap of the button is handed to the controller. Released, the button is unbound and hidden.
 */
public final class ChatButtonPresenter implements ActionPresenter {
    private final ChatButtonViewHolder holder;
    private ActionController controller;

    ChatButtonPresenter(ChatButtonViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void prepare() {
        holder.getView().setVisibility(View.GONE);
    }

    @Override
    public void setController(ActionController controller) {
        this.controller = controller;
    }

    @Override
    public void showCommand(ChatActionCommand command) {
        CommandPayload action = command.rendererCase == 121323709 ? (CommandPayload) command.renderer : CommandPayload.DEFAULT_INSTANCE;
        ChatActionButtonWrapper wrapper = action.buttonWrapper == null ? ChatActionButtonWrapper.DEFAULT_INSTANCE : action.buttonWrapper;
        ChatItemProto button = wrapper.rendererCase == 65153809 ? (ChatItemProto) wrapper.renderer : ChatItemProto.DEFAULT_INSTANCE;
        holder.present(new PresentContext(), button);
        holder.getView().setOnClickListener(view -> controller.handleAction(button));
        holder.getView().setVisibility(View.VISIBLE);
    }

    @Override
    public void start() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void release() {
        holder.unbind(new ItemUnbindContext());
        holder.getView().setOnClickListener(null);
        holder.getView().setVisibility(View.GONE);
    }
}
