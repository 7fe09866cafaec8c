/*
 * Hands its five lazy providers, in the order received, straight to ItemPresenterFactory and adds
 * nothing else, so what channel presenters get is decided there.
 */
package unnamed;

/**
 * Gives what each channel item presenter is made with.
 */
public final class ChannelItemPresenterFactory extends ItemPresenterFactory {

    public ChannelItemPresenterFactory(LazyProvider elementConverterProvider, LazyProvider imageBindingFactoryProvider,
            LazyProvider thumbnailBinderProvider, LazyProvider experimentFlagsProvider, LazyProvider iconResolverProvider) {
        super(elementConverterProvider, imageBindingFactoryProvider, thumbnailBinderProvider, experimentFlagsProvider,
                iconResolverProvider);
    }
}
