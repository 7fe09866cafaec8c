/*
 * Abstract store that loads metadata for a key through callbacks and writes raw bytes under a key.
 * fetchMetadata and storeMetadata only delegate to that abstract pair.
 */
package com.google.android.libraries.youtube.media.interfaces;

public abstract class MetadataStore {

    public abstract void loadMetadata(String key, MetadataStoreCallbacks callbacks);

    public abstract void writeMetadata(String key, byte[] data);

    public void fetchMetadata(String key, MetadataStoreCallbacks callbacks) { loadMetadata(key, callbacks); }

    public void storeMetadata(String key, byte[] data) { writeMetadata(key, data); }
}
