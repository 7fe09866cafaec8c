/*
 * Drives a play/pause button from the editor's playback callbacks: only when the editor's playing
 * state differs from the last one shown does it swap the button's description, its activated state
 * and the preview's keep-screen-on flag. The button and playerView fields are set from outside.
 */
package unnamed;

import com.google.android.libraries.youtube.creation.common.ui.CreationButtonView;
import com.google.android.libraries.youtube.creation.editor.ShortsPlayerView;

import anddea.youtube.R;

/** The play/pause button over the preview: it shows whether the editor plays, and keeps the preview's screen on while it does. */
public final class PlayerControlButton implements EditorListener {
    public final LazyProvider editorProvider;
    public CreationButtonView button;
    public ShortsPlayerView playerView;
    public boolean playing;

    public PlayerControlButton(LazyProvider editorProvider) {
        this.editorProvider = editorProvider;
    }

    public void showPlaying() {
        show(R.string.timeline_pause, true);
    }

    public void showPaused() {
        show(R.string.timeline_play, false);
    }

    private void show(int description, boolean playing) {
        button.setContentDescription(button.getContext().getString(description));
        button.setActivated(playing);
        // With no player view yet, only the button changes, and the screen-on flag is skipped.
        if (playerView != null) {
            playerView.setKeepScreenOn(playing);
        }
    }

    @Override
    public void onPlaybackChanged(TimelineEditor editor) {
        // Callbacks before the button is set are dropped without touching playing, so the first
        // one after it is set still updates the button; equal states are skipped.
        if (button != null && editor.isPlaying() != playing) {
            playing = editor.isPlaying();
            if (playing) {
                showPlaying();
            } else {
                showPaused();
            }
        }
    }
}
