package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import com.google.apps.tiktok.account.AccountId;

import java.util.List;

/** Lists the albums in a dialog; the one tapped becomes the album chosen, and the picker closes. */
public final class AlbumPicker {
    public AlbumPicker(Context context, FragmentStack fragments, InnertubeCommand parent, int mediaType, LoggingCoordinator logging,
            AccountId accountId, TraceContext trace) {
    }

    /** Shows the albums while the repository says the picker shows. */
    public static void show(Context context, AlbumRepository albums, List<Album> list) {
        String[] names = new String[list.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = context.getString(AlbumNames.displayNameRes(list.get(i)), list.get(i).name);
        }
        new AlertDialog.Builder(context).setItems(names, (dialog, which) -> albums.selection.publish(list.get(which)))
                .setOnDismissListener(dialog -> albums.setPickerShown(false)).show();
    }
}
