// Stand-in for androidx's MediaRouteDialogFactory (androidx.mediarouter.app): makes the chooser
// dialog, which lists the routes that match the selector and selects the one the user picks.
package androidx.mediarouter.app;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

import java.util.ArrayList;
import java.util.List;

public class MediaRouteDialogFactory {

    public Dialog onCreateChooserDialog(Context context, MediaRouteSelector selector) {
        List<MediaRouter.RouteInfo> routes = new ArrayList<>();
        for (MediaRouter.RouteInfo route : MediaRouter.getInstance(context).getRoutes()) {
            if (route.matchesSelector(selector)) {
                routes.add(route);
            }
        }
        String[] names = new String[routes.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = routes.get(i).getName();
        }
        return new AlertDialog.Builder(context)
                .setItems(names, (dialog, which) -> routes.get(which).select())
                .create();
    }
}
