package com.google.android.libraries.youtube.composition.api;

/** A stream of video frames; its proxy holds the native object. */
public abstract class VideoStream {
}
