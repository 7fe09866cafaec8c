package unnamed;

/**
 * A live stream screen that asks the user yes or no.
 */
public abstract class LiveStreamFragment extends BaseFragment {
    public ActionCallback actionCallback;
}
