package com.google.android.libraries.youtube.media.interfaces;

/** Handed between Java and the native media library; no member of it is called here. */
public class BufferManager {
}
