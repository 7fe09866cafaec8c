package unnamed;

/**
 * A presenter whose subclass presents the renderer (onPresent) and names its tracking params.
 */
public abstract class AbstractPresenter implements Presenter {

    @Override
    public final void present(PresentContext presentContext, Object obj) {
        onPresent(presentContext, obj);
    }

    protected abstract void onPresent(PresentContext presentContext, Object obj);

    protected abstract byte[] getTrackingParams(Object obj);
}
