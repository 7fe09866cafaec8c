package com.google.android.apps.youtube.app.search.voice;

import android.app.Activity;

/**
 * The voice search screen, which acts on its dialog's action.
 */
public abstract class VoiceSearchActivity extends Activity {
    public abstract void onDialogAction();
}
