package unnamed;

/**
 * A step of the stream setup, with its primary button and the owner of its lifecycle.
 */
public abstract class SetupStepFragment extends BaseFragment {

    public abstract void onPrimaryButtonClicked();

    public abstract LifecycleOwner getLifecycleOwner();
}
