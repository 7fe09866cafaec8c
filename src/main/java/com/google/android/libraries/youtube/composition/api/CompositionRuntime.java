/*
 * Declares the runtime operations as abstract methods, each paired with a concrete alias that only
 * forwards to it. A subclass therefore overrides just the abstract set, and either name yields the
 * same Status or StatusOr.
 */
package com.google.android.libraries.youtube.composition.api;

import android.view.Surface;

import com.google.android.libraries.youtube.composition.common.types.StatusOr;
import com.google.protos.youtube.api.innertube.CompositionProto$Composition;

import io.grpc.Status;

public abstract class CompositionRuntime {
    public abstract Status applyComposition(CompositionProto$Composition composition);

    /**
     * Adds nothing to applyComposition; how null or failing input is handled is up to the
     * subclass.
     */
    public Status applyCompositionTo(CompositionProto$Composition composition) {
        return applyComposition(composition);
    }

    public abstract StatusOr createCompositor(CompositorOptions options);

    public StatusOr newCompositor(CompositorOptions options) {
        return createCompositor(options);
    }

    public abstract StatusOr createExporter(ExporterOptions options);

    public StatusOr newExporter(ExporterOptions options) {
        return createExporter(options);
    }

    public abstract StatusOr createRecorder(RecorderOptions options);

    public StatusOr newRecorder(RecorderOptions options) {
        return createRecorder(options);
    }

    public abstract StatusOr createSurfaceRenderer(Surface surface);

    public StatusOr newSurfaceRenderer(Surface surface) {
        return createSurfaceRenderer(surface);
    }

    /**
     * Returns nothing, so callers get no status from releasing.
     */
    public abstract void release();

    public void releaseRuntime() {
        release();
    }
}
