package unnamed;

/**
 * A request for a dynamic creation asset, under its key.
 */
public final class AssetRequest {
    public final AssetKey key;

    public AssetRequest(AssetKey key) {
        this.key = key;
    }
}
