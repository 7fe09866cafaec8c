package unnamed;

/**
 * The base of the app's dialogs: a BaseFragment shown through its fragment manager as a dialog.
 */
public class BaseDialogFragment extends BaseFragment {
}
