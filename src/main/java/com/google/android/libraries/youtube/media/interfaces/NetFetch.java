/*
 * Abstract network fetcher with a start call that returns a task for a request, plus cancel,
 * pause, and setters for priority and integer options. Every concrete method below only delegates
 * to its abstract counterpart with the same arguments.
 */
package com.google.android.libraries.youtube.media.interfaces;

public abstract class NetFetch {

    public abstract NetFetchTask startFetch(HttpRequest request, NetFetchCallbacks callbacks);

    public abstract void cancel();

    public abstract void setPriority(int priority);

    public abstract void pause();

    public abstract void setOption(String key, int value);

    public NetFetchTask fetch(HttpRequest request, NetFetchCallbacks callbacks) { return startFetch(request, callbacks); }

    public void applyPriority(int priority) { setPriority(priority); }

    public void cancelFetch() { cancel(); }

    public void pauseFetch() { pause(); }

    public void applyOption(String key, int value) { setOption(key, value); }
}
