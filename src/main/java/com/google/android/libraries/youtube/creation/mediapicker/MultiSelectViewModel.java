package com.google.android.libraries.youtube.creation.mediapicker;

import java.util.Map;
import java.util.WeakHashMap;

import unnamed.BaseFragment;

/** The view model of a host fragment's multi-select galleries: one a host, made on first use (f). */
public final class MultiSelectViewModel {
    private static final Map<BaseFragment, MultiSelectViewModel> MODELS = new WeakHashMap<>();

    public static MultiSelectViewModel f(BaseFragment host) {
        return MODELS.computeIfAbsent(host, h -> new MultiSelectViewModel());
    }
}
