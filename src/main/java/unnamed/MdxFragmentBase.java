package unnamed;

import android.content.Context;

/**
 * The base of the pair-with-TV screen: on attach it fills the screen's state from its component.
 */
public class MdxFragmentBase extends BaseFragment {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((PairWithTvFragment) this).state = component().pairWithTvState();
    }
}
