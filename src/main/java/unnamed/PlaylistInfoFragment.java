/*
 * Shows a playlist's title and description in a dialog-styled fragment, read from a serialized
 * command stored under navigation_endpoint in the fragment arguments. onCreate applies the theme
 * from the injected navigationRouter. onCreateView inflates the layout, sets up the toolbar and
 * fills the two text views when the command carries a PlaylistInfoExtension.
 */
package unnamed;

import anddea.youtube.R;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.protobuf.GeneratedMessageLite;

public final class PlaylistInfoFragment extends InjectablePlaylistInfoFragment {
    /**
     * Must be set before onCreate reads its themeResId; if it is null, onCreate throws.
     */
    public ThemeResource navigationRouter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.playlist_info_fragment, container, false);
        Toolbar toolbar = (Toolbar) root.findViewById(R.id.toolbar);
        toolbar.t(new FragmentClickListener(this, 3));
        toolbar.A(requireContext().getString(R.string.playlist_info_header_title));
        Bundle navigationBundle = getArguments();
        // Without arguments, the layout is returned with only the toolbar set up.
        if (navigationBundle != null) {
            // CommandParser.parse turns the stored bytes back into the command that is checked
            // below.
            InnertubeCommand endpoint =
                    CommandParser.parse(navigationBundle.getByteArray("navigation_endpoint"));
            GeneratedMessageLite.GeneratedExtension infoExtension = PlaylistInfoExtension.extension;
            GeneratedMessageLite.GeneratedExtension infoCheck = GeneratedMessageLite.checkIsLite(infoExtension);
            endpoint.verifyExtension(infoCheck);
            // The text views are filled only when this extension is present; otherwise they keep
            // what the layout defines.
            if (endpoint.extensions.hasField(infoCheck.descriptor)) {
                GeneratedMessageLite.GeneratedExtension infoField = GeneratedMessageLite.checkIsLite(infoExtension);
                endpoint.verifyExtension(infoField);
                Object value = endpoint.extensions.getField(infoField.descriptor);
                PlaylistInfo playlistInfo = (PlaylistInfo) (value == null ? infoField.defaultValue : infoField.fromFieldValue(value));
                TextView titleView = (TextView) root.findViewById(R.id.playlist_title);
                FormattedText title = playlistInfo.title;
                // A missing title or description is shown as FormattedText.DEFAULT_INSTANCE rather
                // than passed on as null.
                ViewUtils.setText(titleView,
                        FormattedStrings.toSpanned(title == null ? FormattedText.DEFAULT_INSTANCE : title));
                TextView descriptionView = (TextView) root.findViewById(R.id.description);
                FormattedText description = playlistInfo.description;
                ViewUtils.setText(descriptionView, FormattedStrings.toSpanned(
                        description == null ? FormattedText.DEFAULT_INSTANCE : description));
            }
        }
        return root;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(2, navigationRouter.themeResId);
    }
}
