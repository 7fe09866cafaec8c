package unnamed;

import android.widget.TextView;

import anddea.youtube.R;

import java.util.function.Consumer;

/**
 * Merged consumers of the generated-thumbnails peer, picked by index: 12 puts a chosen chip's name
 * in place of the shown term and swaps the buttons to match; 13 previews the selected thumbnail.
 */
public final class ResponseConsumer implements Consumer<Object> {
    private final GeneratedThumbnailsSelectorPeer peer;
    private final int index;

    public ResponseConsumer(GeneratedThumbnailsSelectorPeer peer, int index) {
        this.peer = peer;
        this.index = index;
    }

    @Override
    public void accept(Object value) {
        switch (index) {
            case 12: {
                ThumbnailPromptModel model = peer.thumbnailPromptModel;
                model.f.set(model.activeTerm, (String) value);
                ((TextView) model.e.get(model.activeTerm).findViewById(R.id.term_text)).setText((String) value);
                peer.updateButtons();
                break;
            }
            case 13: {
                ThumbnailOptionRenderer option = (ThumbnailOptionRenderer) ((DefaultMessage) peer.response.d.get((Integer) value))
                        .getExtension(ThumbnailOptionRenderer.extension);
                peer.updatePreview(option);
                peer.updatePreviewBackground(option);
                break;
            }
            default:
                throw new IllegalStateException("No response consumer " + index);
        }
    }
}
