package unnamed;

import android.content.Context;

import java.util.function.Consumer;

/**
 * What the immersive live chat does with a player event, picked by index: 18 lays the chat out
 * again for the orientation the player is in now.
 */
public final class ImmersiveChatCallback implements Consumer<Object> {
    private final LiveChatImmersivePresenter presenter;
    private final Context context;
    private final int index;

    public ImmersiveChatCallback(LiveChatImmersivePresenter presenter, PlayerEvents playerEvents, ExperimentFlags flags,
            Context context, int index) {
        this.presenter = presenter;
        this.context = context;
        this.index = index;
    }

    @Override
    public void accept(Object event) {
        switch (index) {
            case 18:
                presenter.onLayoutModeChanged(LiveChatImmersivePresenter.isLandscape(context));
                break;
            default:
                throw new IllegalStateException("No callback " + index);
        }
    }
}
