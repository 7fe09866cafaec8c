package unnamed;

import anddea.youtube.R;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class PlaylistInfoFragment extends InjectablePlaylistInfoFragment {
    public ThemeResource navigationRouter;

    @Override
    public final View N(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.N(inflater, container, savedInstanceState);
        // Inflated with attachToRoot false; the caller attaches the returned root.
        View root = inflater.inflate(R.layout.playlist_info_fragment, container, false);
        Toolbar toolbar = (Toolbar) root.findViewById(R.id.toolbar);
        toolbar.t(new FragmentClickListener(this, 3));
        toolbar.A(hG().getString(R.string.playlist_info_header_title));
        Bundle navigationBundle = this.n;
        // With no bundle, or a command without the playlist-info extension, the title and
        // description keep their layout contents.
        if (navigationBundle != null) {
            atxc endpoint =
                    CommandParser.parse(navigationBundle.getByteArray("navigation_endpoint"));
            atxf infoExtension = PlaylistInfoExtension.extension;
            atxf infoCheck = atxh.checkIsLite(infoExtension);
            endpoint.d(infoCheck);
            if (endpoint.l.o(infoCheck.d)) {
                atxf infoField = atxh.checkIsLite(infoExtension);
                endpoint.d(infoField);
                Object value = endpoint.l.l(infoField.d);
                PlaylistInfo playlistInfo = (PlaylistInfo) (value == null ? infoField.b : infoField.d(value));
                TextView titleView = (TextView) root.findViewById(R.id.playlist_title);
                FormattedText title = playlistInfo.title;
                // A missing title or description is shown as FormattedText.defaultInstance rather
                // than passed on as null.
                ViewUtils.setText(titleView,
                        TextFormatter.format(title == null ? FormattedText.defaultInstance : title));
                TextView descriptionView = (TextView) root.findViewById(R.id.description);
                FormattedText description = playlistInfo.description;
                ViewUtils.setText(descriptionView, TextFormatter.formatWithOptions(
                        null, description == null ? FormattedText.defaultInstance : description, 1, null, null));
            }
        }
        return root;
    }

    @Override
    public final void kx(Bundle savedInstanceState) {
        super.kx(savedInstanceState);
        // navigationRouter must already be injected here, or reading themeResId throws.
        mG(2, navigationRouter.themeResId);
    }
}
