package com.google.android.libraries.youtube.composition.api;

/** What a recorder that the runtime makes records with; read only by native code. */
public final class RecorderOptions {
}
