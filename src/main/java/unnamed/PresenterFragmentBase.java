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
    protected abstract StubRenderer getStub();

    protected LoggingExtras createExtras() {
        return null;
    }

    /** The screen's page. */
    protected abstract VisualElement createEventInfo();

    @Override
    public void onStart() {
        super.onStart();
        getHostActivity().getLogger().logScreen(createEventInfo(), null, createExtras());
    }
}
