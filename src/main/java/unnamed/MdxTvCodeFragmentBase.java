package unnamed;

import android.content.Context;

/**
 * The base of the TV code screen: on attach it fills the screen's state from its component.
 */
public class MdxTvCodeFragmentBase extends BaseFragment {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((UseTvCodeFragment) this).state = component().useTvCodeState();
    }
}
