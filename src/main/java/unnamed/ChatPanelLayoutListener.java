/*
 * Sizes the immersive chat feed container once the root view has a real size, then unregisters
 * itself. The container height is a fraction of the root height, and the container's top padding
 * and the downward shift of both anchor views follow from that height. The computed height is
 * written back to ChatPanel.panelHeight.
 */
package unnamed;

import anddea.youtube.R;

import android.view.View;
import android.view.ViewGroup;

final class ChatPanelLayoutListener extends NamedGlobalLayoutListener {

    final View containerView;

    final ExperimentFlags2 experiments;

    final ChatPanel chatPanel;


    public ChatPanelLayoutListener(ChatPanel chatPanel, String s, View containerView, ExperimentFlags2 experiments) {
        super(s);
        this.containerView = containerView;
        this.experiments = experiments;
        this.chatPanel = chatPanel;
    }

    @Override
    protected final void layoutChatPanel() {
        View containerView = this.containerView;
        // Zero-size layout passes are skipped, and the listener stays registered until a pass
        // reports a positive width and height.
        if (containerView.getHeight() <= 0 || containerView.getWidth() <= 0) {
            return;
        }

        // Removed before the remaining checks, so a missing view or missing layout params ends the
        // work for good instead of retrying on later passes.
        containerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        boolean vrMode = this.experiments.isEnabled(45620343L);
        ChatPanel chatPanel = this.chatPanel;

        View moreCommentsContainer = chatPanel.moreCommentsContainer;
        if (moreCommentsContainer == null) {
            return;
        }

        View aboveAnchorStart1 = chatPanel.aboveAnchorStart1;
        if (aboveAnchorStart1 != null) {
            View aboveAnchorStart2 = chatPanel.aboveAnchorStart2;
            if (aboveAnchorStart2 != null) {

                ViewGroup.LayoutParams params = moreCommentsContainer.getLayoutParams();
                if (params == null) {
                    return;
                }

                // The chat feed takes a share of the laid out view's height.
                float panelHeightFactor = vrMode ? .4f : .3f;
                // For example, a 2000px tall root gives 600px with the flag off (0.3) or 800px
                // with it on (0.4).
                int panelHeight = (int) ((float) containerView.getHeight() * panelHeightFactor);
                params.height = panelHeight;
                moreCommentsContainer.setLayoutParams(params);

                float paddingFactor = vrMode ? .4f : .2f;
                int containerPadding = containerView.getResources().getDimensionPixelOffset(R.dimen.live_chat_immersive_feed_container_padding);
                // Top padding is a fraction of the new height, e.g. 600 × 0.2 = 120px, or 800 ×
                // 0.4 = 320px with the flag; both anchor views are shifted down by the same
                // amount.
                int topPadding = (int) ((float) panelHeight * paddingFactor);

                moreCommentsContainer.setPadding(0, topPadding, 0, containerPadding);

                aboveAnchorStart1.setTranslationY(topPadding);
                aboveAnchorStart2.setTranslationY(topPadding);

                chatPanel.panelHeight = panelHeight;
            }
        }
    }
}
