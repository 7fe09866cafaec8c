package unnamed;

import android.content.Context;

/**
 * The base of the smart remote screen: on attach it fills the screen's controller from its
 * component.
 */
public class SmartRemoteBaseFragment extends BaseFragment {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((SmartRemoteFragment) this).state = component().smartRemoteController();
    }
}
