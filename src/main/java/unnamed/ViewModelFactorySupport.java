package unnamed;

import android.app.Fragment;

/**
 * The view model factory of an injected fragment. The app injects no view models, so the
 * fragment's own factory serves.
 */
public final class ViewModelFactorySupport {
    private ViewModelFactorySupport() {
    }

    public static ViewModelFactory wrapFragmentFactory(Fragment fragment, ViewModelFactory delegate) {
        return delegate;
    }
}
