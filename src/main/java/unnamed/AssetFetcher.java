package unnamed;

/**
 * Fetches dynamic creation assets; its parser reads an asset response out of an error's details.
 */
public final class AssetFetcher {
    public final ProviderRef parserRef;

    public AssetFetcher(ProviderRef parserRef) {
        this.parserRef = parserRef;
    }
}
