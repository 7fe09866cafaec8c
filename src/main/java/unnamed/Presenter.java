package unnamed;

import android.view.View;

/**
 * Presents a renderer in its view.
 */
public interface Presenter {
    void present(PresentContext presentContext, Object obj);

    View getView();

    void unbind(ItemUnbindContext unbindContext);
}
