/*
 * Declares compositor operations as abstract methods and adds alias methods that forward to them
 * one to one, so subclasses implement only the abstract set.
 */
package com.google.android.libraries.youtube.composition.api;

import com.google.android.libraries.youtube.composition.common.types.StatusOr;
import com.google.protos.youtube.api.innertube.CompositionProto$Composition;

public abstract class Compositor {
    public abstract void applyComposition(CompositionProto$Composition composition);

    /**
     * Same as applyComposition: the argument passes through unchanged and nothing is returned.
     */
    public void setComposition(CompositionProto$Composition compositionProto) {
        applyComposition(compositionProto);
    }

    public abstract StatusOr getInput(String id);

    public StatusOr findInput(String id) {
        return getInput(id);
    }

    public abstract StatusOr getOutput(String id);

    public StatusOr findOutput(String id) {
        return getOutput(id);
    }

    public abstract StatusOr getTrack(String id);

    public StatusOr findTrack(String id) {
        return getTrack(id);
    }

    /**
     * Unlike the id lookups, this return is not wrapped in StatusOr, so its type has no error
     * path.
     */
    public abstract TimelineController getTimeline();

    public TimelineController getTimelineController() {
        return getTimeline();
    }

    public abstract void stop();

    public void stopCompositor() {
        stop();
    }
}
