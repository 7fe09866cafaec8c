/*
 * Holds one nullable piece of inline player state and moves that state's player container view
 * between parent view groups. attachPlayer casts the state to InlinePlayerState and reads its
 * lazily provided InlinePlaybackConfig. When that config is enabled, it re-parents the container
 * into the given view and hides the container's overlay. detachPlayer removes the container only
 * from its current parent, and two experiment flags can redirect or skip that removal. clear nulls
 * the state, which turns both methods into no-ops until the state is set again.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.youtube.app.common.ui.inline.InlinePlayerContainer;

import java.util.Optional;

public final class InlinePlayerHolder {
    /**
     * Typed Object, but attachPlayer and detachPlayer cast it to InlinePlayerState whenever it is
     * non-null.
     */
    public Object playerState;

    public InlinePlayerHolder() {}

    // Constructor variants are told apart only by their marker parameter types
    public InlinePlayerHolder(byte[] bs, char[] cs) {
        playerState = Optional.empty();
    }

    public InlinePlayerHolder(char[] cs) {
        playerState = null;
    }

    public final void clear() {
        playerState = null;
    }

    /**
     * ofNullable turns a cleared or null state into an empty Optional instead of throwing.
     */
    public final Optional getPlayer() {
        return Optional.ofNullable(playerState);
    }

    public final void attachPlayer(View view) {
        if (this.playerState != null) {
            InlinePlayerState state = (InlinePlayerState) this.playerState;
            InlinePlaybackConfig playerProvider = ((InlinePlaybackConfig) ((LazyProvider) state.playerProvider).get());
            // The container is moved only when playback is enabled and the target can hold
            // children; otherwise the view tree is left unchanged.
            if (playerProvider.isEnabled() && view instanceof ViewGroup) {
                InlinePlayerContainer player = (InlinePlayerContainer) state.player;
                // A view may have only one parent, and ViewGroup.addView throws
                // IllegalStateException for a child that still has one, so the container is
                // removed from its old parent first.
                if (player.getParent() != null) {
                    ((ViewGroup) player.getParent()).removeView(player);
                }
                ((ViewGroup) view).addView(player);
                // An overlay that is already GONE is left untouched.
                if (player.overlayView != null && player.overlayView.getVisibility() != View.GONE) {
                    player.overlayView.setVisibility(View.GONE);
                }
            }
        }
    }

    public final void detachPlayer(View view) {
        if (this.playerState != null) {
            InlinePlayerState state = (InlinePlayerState) this.playerState;
            InlinePlayerContainer player = (InlinePlayerContainer) state.player;
            if (player.getParent() != null && view instanceof ViewGroup) {
                // Removal happens only when the given view is the current parent, so a detach call
                // for a view the player has already left does not pull it out of its new parent.
                if (player.getParent() == view) {
                    ExperimentFlags experimentFlags = (ExperimentFlags) state.experiments;
                    // The flags are checked in order. With the first flag on and a
                    // PlayerContainerView parent, removal goes through that view. Otherwise, with
                    // the second flag on, the player stays attached.
                    if (experimentFlags.isEnabled(45677493L, false) && view instanceof PlayerContainerView) {
                        ((PlayerContainerView) view).removePlayer(player);
                        return;
                    }
                    if (experimentFlags.isEnabled(45665022L, false)) {
                        return;
                    }
                    ((ViewGroup) view).removeView(player);
                }
            }
        }
    }

    public InlinePlayerHolder(int i) {}
}
