/*
 * Holds the five providers an item presenter is built with, for subclasses to read. Each field is
 * final and is set only by the protected constructor.
 */
package unnamed;

/**
 * The providers of what an item presenter is made with.
 */
public abstract class ItemPresenterFactory {
    public final LazyProvider elementConverterProvider;
    public final LazyProvider imageBindingFactoryProvider;
    public final LazyProvider thumbnailBinderProvider;
    public final LazyProvider experimentFlagsProvider;
    public final LazyProvider iconResolverProvider;

    /**
     * The providers are stored as given and none is called here.
     */
    protected ItemPresenterFactory(LazyProvider elementConverterProvider, LazyProvider imageBindingFactoryProvider,
            LazyProvider thumbnailBinderProvider, LazyProvider experimentFlagsProvider, LazyProvider iconResolverProvider) {
        this.elementConverterProvider = elementConverterProvider;
        this.imageBindingFactoryProvider = imageBindingFactoryProvider;
        this.thumbnailBinderProvider = thumbnailBinderProvider;
        this.experimentFlagsProvider = experimentFlagsProvider;
        this.iconResolverProvider = iconResolverProvider;
    }
}
