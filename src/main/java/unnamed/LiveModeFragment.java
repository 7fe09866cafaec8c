package unnamed;

import anddea.youtube.R;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The live mode screen of the go-live flow, in the go-live screen's container: the stream's title
 * (argument "title"), a loading sign and the camera switch; its controller keeps its state.
 */
public class LiveModeFragment extends BaseFragment {
    private final LiveModeController controller = new LiveModeController();

    public LiveModeController getController() {
        return controller;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        controller.host = ((CreationFragment) getParentFragment()).controller;
        controller.title = getArguments().getString("title");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lc_live_mode_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        controller.bind(view);
    }
}
