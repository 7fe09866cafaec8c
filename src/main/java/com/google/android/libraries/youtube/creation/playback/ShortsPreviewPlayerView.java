package com.google.android.libraries.youtube.creation.playback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import anddea.youtube.R;

import unnamed.PlayerViewConfig;
import unnamed.PreviewPlayer;

/**
 * The view of a preview player; a tap on it or on its play button goes to the listener given.
 */
public class ShortsPreviewPlayerView extends FrameLayout {

    public ShortsPreviewPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bind(PreviewPlayer player, PlayerViewConfig config, View.OnClickListener listener) {
        setOnClickListener(listener);
        View playButton = findViewById(R.id.play_button);
        if (playButton != null) {
            playButton.setOnClickListener(listener);
        }
    }
}
