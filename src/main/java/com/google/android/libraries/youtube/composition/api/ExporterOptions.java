/*
 * Collects everything createExporter receives into final, package-visible fields that the
 * constructor fills once and that are then only read, for example by toString.
 */
package com.google.android.libraries.youtube.composition.api;

import android.util.Size;

import com.google.protos.youtube.api.innertube.CompositionProto$Composition;

import unnamed.ComponentHandle;
import unnamed.SourceOptions;

public final class ExporterOptions {

    final SourceOptions sourceOptions;
    final CompositionProto$Composition composition;
    final String name;
    final String mimeType;
    /**
     * An android.util.Size carrying width and height.
     */
    final Size size;
    /**
     * Integer rather than int, so a caller can pass null.
     */
    final Integer priority;
    final ComponentHandle videoListener;
    final ComponentHandle progressListener;

    /**
     * Arguments are positional. name and mimeType are both String, and videoListener and
     * progressListener are both ComponentHandle, so swapping either pair still compiles. No
     * argument is checked for null.
     */
    public ExporterOptions(SourceOptions sourceOptions, CompositionProto$Composition composition, String name, String mimeType, Size size, Integer priority, ComponentHandle videoListener, ComponentHandle progressListener) {
        this.sourceOptions = sourceOptions;
        this.composition = composition;
        this.name = name;
        this.mimeType = mimeType;
        this.size = size;
        this.priority = priority;
        this.videoListener = videoListener;
        this.progressListener = progressListener;
    }

    @Override
    public final String toString() {
        // Each field is appended after its own fixed label; a null field prints as null and the
        // others print through their own toString.
        return "ExporterOptions{"
                + "obf5f8128c9cf22fee11bed43c13ff0bab06c991751259264e3d43623863c605ff0=" + sourceOptions
                + ",obf730d725c8a59d3a7303def2bed041a577edb4255aabd4889ce12918311d952f0=" + composition
                + ",obf6a2103535edde270cba931306635359a239e760bac79e047fd90f1a9608e8838=" + name
                + ",obf311a3c998c12aee36583b2aee6d8eeebb1e1a4051b1c6fbf65823bf3d036411c=" + mimeType
                + ",obf661cf902522e060b2c301f1b7a3b7a6e4863bbeaff09f08cdcc01e0c120586f3=" + size
                + ",obf2f02a4f7da5ad4d639709057f6c4ed1aba56511ee494254315d0183d060604df=" + priority
                + ",obf9ca0f51569863915cf1a108b61a2cac57b98fb0a06d05b7c5b68abd7a2699488=" + videoListener
                + ",obf473603a0309733c6b15fb2771e45fb4ca199ecd93d3fa551b908e680035eef05=" + progressListener
                + "}";
    }
}
