/*
 * Abstract fetcher with start and stop. startFetching and stopFetching only forward to them.
 */
package com.google.android.libraries.youtube.media.interfaces;

public abstract class OnesieFetcher {

    public abstract void start();

    public abstract void stop();

    public void startFetching() { start(); }

    public void stopFetching() { stop(); }
}
