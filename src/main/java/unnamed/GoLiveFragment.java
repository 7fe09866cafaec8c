package unnamed;

import android.widget.Toast;

/** The screen that takes a live stream live; it tells the user as it goes. */
public final class GoLiveFragment extends BaseFragment {
    public void showToast(int message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }
}
