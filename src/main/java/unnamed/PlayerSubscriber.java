/*
 * For index 6, passes each state to the preview peer together with the view given at construction.
 * The fourth constructor argument is not stored.
 */
package unnamed;

import android.view.View;

import java.util.function.Consumer;

/**
 * Subscribers to a player's states: 6, the full-video preview's player view follows them.
 */
public final class PlayerSubscriber implements Consumer<Object> {
    private final Object target;
    private final View view;
    private final int index;

    public PlayerSubscriber(Object target, View view, int index, Object unused) {
        this.target = target;
        this.view = view;
        this.index = index;
    }

    @Override
    public void accept(Object state) {
        // An unknown index is accepted at construction and fails only on the first state.
        switch (index) {
            case 6:
                ((ShortsFullVideoPreviewPeer) target).onPlayerState(view, state);
                return;
            default:
                throw new IllegalStateException("No subscriber " + index);
        }
    }
}
