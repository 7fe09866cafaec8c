package com.google.android.libraries.youtube.composition.api;

/** A stream of audio frames; its proxy holds the native object. */
public abstract class AudioStream {
}
