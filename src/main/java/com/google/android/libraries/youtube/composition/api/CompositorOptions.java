/*
 * Holds the settings passed to createCompositor in final, package-visible fields that the
 * constructor sets once and code in this package reads.
 */
package com.google.android.libraries.youtube.composition.api;

import com.google.protos.youtube.api.innertube.CompositionProto$Composition;

import unnamed.ComponentHandle;

public final class CompositorOptions {

    final CompositionProto$Composition composition;
    /**
     * Boxed, so it may be null; the constructor checks none of its arguments.
     */
    final Integer priority;
    final ComponentHandle options;

    public CompositorOptions(
            CompositionProto$Composition composition,
            Integer priority,
            ComponentHandle options) {
        this.composition = composition;
        this.priority = priority;
        this.options = options;
    }

    @Override
    public final String toString() {
        // String concatenation prints a null field as null.
        return "CompositorOptions{"
                + "obf730d725c8a59d3a7303def2bed041a577edb4255aabd4889ce12918311d952f0=" + composition
                + ",obf2f02a4f7da5ad4d639709057f6c4ed1aba56511ee494254315d0183d060604df=" + priority
                + ",obfebb8b29be7b4e4196a8bd7ecb2ab8ab6b588cae0fa5faade084d265d1ac59cd5=" + options
                + "}";
    }
}
