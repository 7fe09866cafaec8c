package com.google.android.libraries.youtube.composition.api;

/** How the native composition runtime is made; read only by native code. */
public final class CompositionRuntimeOptions {
}
