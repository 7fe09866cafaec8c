/*
 * Abstract start and stop, each with an alias that only forwards to it.
 */
package com.google.android.libraries.youtube.composition.api;

public abstract class Exporter {
    public abstract void start();

    public void startExporter() {
        start();
    }

    public abstract void stop();

    public void stopExporter() {
        stop();
    }
}
