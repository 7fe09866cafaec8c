package unnamed;

import com.google.android.libraries.youtube.creation.dynamicasset.DynamicCreationAssetCacheViewModel;

/**
 * Puts the answer to an asset request into the asset cache.
 */
public final class AssetResponseHandler {
    public final AssetRequest request;
    public final DynamicCreationAssetCacheViewModel cacheViewModel;

    public AssetResponseHandler(AssetRequest request, DynamicCreationAssetCacheViewModel cacheViewModel) {
        this.request = request;
        this.cacheViewModel = cacheViewModel;
    }
}
