package unnamed;

import java.util.function.Consumer;

/**
 * Takes the store's answer of whether a reel is downloaded to its offline footer.
 */
final class OfflineFooterDownloadConsumer implements Consumer<Object> {
    private final OfflineFooterController footer;

    OfflineFooterDownloadConsumer(OfflineFooterController footer) {
        this.footer = footer;
    }

    @Override
    public void accept(Object downloaded) {
        footer.show(downloaded);
    }
}
