package com.google.android.libraries.youtube.creation.dynamicasset;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/**
 * The cache of dynamic creation assets: the responses under their keys, and the latest metadata.
 */
public final class DynamicCreationAssetCacheViewModel {
    public final Map responses = new HashMap();
    public Optional metadata = Optional.empty();
}
