package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The base of the TV sign-in numbers challenge: a bottom sheet, whose fields are filled from its
 * component on attach.
 */
public class NumbersChallengeBaseFragment extends BaseFragment {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        NumbersChallengeFragment fragment = (NumbersChallengeFragment) this;
        AppComponent app = component().appComponent;
        fragment.eventLogger = app.interactionLogger;
        fragment.mdxController = app.mdxController;
        fragment.accountManager = new MdxFeatureFlags(app.experimentFlags);
        fragment.visualElements = new ViewLoggingHelper(app.interactionLogger);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(getActivity(), getTheme());
    }
}
