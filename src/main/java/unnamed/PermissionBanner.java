package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/** The banner over the grid that says the app sees only the media the user chose for it. */
public final class PermissionBanner {
    public void attach(ViewGroup container, boolean partial, ThemeColors colors) {
        container.removeAllViews();
        if (partial) {
            LayoutInflater.from(container.getContext()).inflate(anddea.youtube.R.layout.partial_permissions_banner, container, true)
                    .setOnClickListener(v -> ViewEvents.send(v, new MediaPermissionEvent()));
        }
    }
}
