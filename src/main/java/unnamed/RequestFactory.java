/*
 * Keeps one image loader and passes it to every gallery adapter made here.
 */
package unnamed;

/**
 * Makes the adapters of the generated-thumbnails gallery.
 */
public final class RequestFactory {
    private final ImageLoader imageLoader;

    public RequestFactory(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    /**
     * The unbind context is not used.
     */
    public GalleryAdapter createAdapter(ItemUnbindContext unbindContext) {
        return new GalleryAdapter(imageLoader);
    }
}
