/*
 * Abstract factory that builds a OnesieFetcher around a given NetFetch. newFetcher only delegates
 * to createFetcher.
 */
package com.google.android.libraries.youtube.media.interfaces;

public abstract class OnesieFetchManager {

    public abstract OnesieFetcher createFetcher(NetFetch fetch);

    public OnesieFetcher newFetcher(NetFetch fetch) { return createFetcher(fetch); }
}
