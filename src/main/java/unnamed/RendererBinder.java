package unnamed;

import android.view.ViewGroup;

import java.util.function.Function;

/**
 * Binds a renderer into a container with the presenter that its factory makes for the container;
 * a new bind lets go of the one before.
 */
public final class RendererBinder {
    private final Function<ViewGroup, Presenter> factory;
    private Presenter presenter;

    public RendererBinder(Function<ViewGroup, Presenter> factory) {
        this.factory = factory;
    }

    public void bind(Object renderer, ViewGroup container, PresentContext context) {
        if (presenter == null) {
            presenter = factory.apply(container);
            container.addView(presenter.getView());
        } else {
            presenter.unbind(new ItemUnbindContext());
        }
        presenter.present(context, renderer);
    }
}
