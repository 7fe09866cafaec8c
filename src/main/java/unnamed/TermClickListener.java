package unnamed;

import android.view.View;

/**
 * Merged click listeners of the prompt's terms, picked by index: 0 shows the chips of the tapped
 * term's chip cloud, to choose another term from.
 */
public final class TermClickListener implements View.OnClickListener {
    private final GeneratedThumbnailsSelectorPeer peer;
    private final PromptTerm term;
    private final int index;

    public TermClickListener(GeneratedThumbnailsSelectorPeer peer, PromptTerm term, int index) {
        this.peer = peer;
        this.term = term;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (index != 0) {
            throw new IllegalStateException("No term listener " + index);
        }
        ThumbnailPromptModel model = peer.thumbnailPromptModel;
        model.activeTerm = model.e.indexOf(view);
        PresentContext params = new PresentContext();
        params.put("chipCloudController", peer.chipCloudController);
        params.put("backgroundColor", 0);
        params.put("chipCloudPagePadding", 0);
        peer.chipCloudPresenter.present(params, GeneratedThumbnailsSelectorPeer.getChipCloudBehavior(peer.response, model.activeTerm));
    }
}
