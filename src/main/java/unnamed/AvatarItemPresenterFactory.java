/*
 * Passes five lazy providers straight to ItemPresenterFactory and adds no behavior of its own.
 */
package unnamed;

/**
 * Gives what each avatar item presenter is made with.
 */
public final class AvatarItemPresenterFactory extends ItemPresenterFactory {

    public AvatarItemPresenterFactory(LazyProvider elementConverterProvider, LazyProvider imageBindingFactoryProvider,
            LazyProvider thumbnailBinderProvider, LazyProvider experimentFlagsProvider, LazyProvider iconResolverProvider) {
        // All five arguments are LazyProvider, so the compiler cannot catch a swapped order; keep
        // it matching the superclass parameters.
        super(elementConverterProvider, imageBindingFactoryProvider, thumbnailBinderProvider, experimentFlagsProvider,
                iconResolverProvider);
    }
}
