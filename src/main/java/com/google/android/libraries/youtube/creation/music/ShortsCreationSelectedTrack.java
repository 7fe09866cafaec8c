package com.google.android.libraries.youtube.creation.music;

/**
 * The music track chosen for a short.
 */
public class ShortsCreationSelectedTrack {
}
