package unnamed;

import anddea.youtube.R;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.libraries.youtube.creation.editor.captions.models.CaptionsSegment;

/**
 * Edits the text of one caption in its row's editor: typing makes it dirty, and the text is saved
 * (commit) when the editor is done, loses focus or takes Enter; focusing it plays the caption's
 * moment. A change of its caption made elsewhere shows in it unless it is being edited.
 */
public final class CaptionSegmentController {
    public final CaptionsViewModel viewModel;
    public final CaptionsRepository captions;
    private final CaptionsPlaybackController playbackController;
    public final EditText editor;
    public final DisposableBag subscriptions = new DisposableBag(0);
    public CaptionsSegment segment;
    /** The segment's index in the captions; -1 while none is bound. */
    public int index = -1;
    /** Whether the editor's text differs from the segment's. */
    public boolean dirty;
    public final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable text) {
            dirty = segment != null && !text.toString().equals(segment.text);
        }
    };

    public CaptionSegmentController(CaptionsViewModel viewModel, CaptionsRepository repository,
            CaptionsPlaybackController playbackController, Context context, LinearLayout view) {
        this.viewModel = viewModel;
        this.captions = repository;
        this.playbackController = playbackController;
        this.editor = view.findViewById(R.id.caption_segment_text);
    }

    /** Shows the segment's text. */
    public void refresh() {
        if (!editor.getText().toString().equals(segment.text)) {
            editor.setText(segment.text);
        }
    }

    /** Saves the edited text to the segment. */
    void commit() {
        if (dirty) {
            dirty = false;
            viewModel.setText(index, editor.getText().toString());
        }
    }

    void onFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            playbackController.seekTo(segment.startMs);
        } else {
            commit();
        }
    }

    /** Its caption changed: it shows the new one unless it is being edited. */
    void onSegmentChanged(int changed) {
        if (changed == index) {
            segment = captions.segments.get(index);
            if (!dirty) {
                refresh();
            }
        }
    }
}
