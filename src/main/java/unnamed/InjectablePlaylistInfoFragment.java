package unnamed;

import anddea.youtube.R;

import android.content.Context;

/**
 * The base of the playlist info screen: on attach it gives the screen its theme, dark or light as
 * the activity is.
 */
public class InjectablePlaylistInfoFragment extends BaseFragment {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((PlaylistInfoFragment) this).navigationRouter = ThemeResources.select(getActivity(),
                R.style.Theme_YouTube_PlaylistInfo_Dark, R.style.Theme_YouTube_PlaylistInfo_Light);
    }
}
