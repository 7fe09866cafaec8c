package com.google.android.libraries.youtube.composition.common.types;

/** A status or a value, as the native composition library returns it; made only by native code. */
public final class StatusOr {
}
