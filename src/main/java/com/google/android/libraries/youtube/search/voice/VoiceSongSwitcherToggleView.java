package com.google.android.libraries.youtube.search.voice;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import anddea.youtube.R;

import unnamed.ThemeAttrResolver;

/**
 * The song and voice toggles of the search screens: one is selected (the song one at first), and
 * the selected one is drawn in the theme's inverse text colour.
 */
public class VoiceSongSwitcherToggleView extends LinearLayout {
    public int selectedToggleId = R.id.song_toggle;
    public int otherToggleId = R.id.voice_toggle;

    public VoiceSongSwitcherToggleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the selected toggle as selected and the other as not. */
    public void selectToggle(View toggle) {
        toggle.setSelected(true);
        findViewById(otherToggleId).setSelected(false);
    }

    public void updateToggleStyles(TextView selected, TextView other) {
        selected.setTextColor(ThemeAttrResolver.resolveColor(getContext(), R.attr.ytTextPrimaryInverse));
        other.setTextColor(ThemeAttrResolver.resolveColor(getContext(), R.attr.ytTextPrimary));
    }
}
