package unnamed;

/**
 * The base of the traced screens of the live-creation flow's presenter: once started, a screen logs
 * its page (createEventInfo, with createExtras) to the app's interaction logger.
 */
public abstract class PresenterFragmentBase extends TracedFragmentBase {

    protected LiveCreationPresenter getPresenter() {
        return null;
    }

    /** What the screen shows before its content. */
    protected StubRenderer getStub() {
        return null;
    }

    protected LoggingExtras createExtras() {
        return null;
    }

    /** The screen's page. */
    protected abstract VisualElement createEventInfo();

    /** The logger the screen's page goes to. */
    protected InteractionLogger getRootComponent() {
        return getHostActivity().getLogger();
    }

    /** The command the screen's page is logged in, if any. */
    protected InnertubeCommand getRenderState() {
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
        getRootComponent().logScreen(createEventInfo(), getRenderState(), createExtras());
    }
}
