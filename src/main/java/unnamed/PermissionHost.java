package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;

import java.util.function.Consumer;

/**
 * Asks the system for permissions on behalf of an activity, as a fragment of it without a view
 * that gets the answers; each answer says whether all were granted.
 */
public final class PermissionHost extends Fragment {
    static final String TAG = "PermissionHost";
    private Consumer<Boolean> pending;

    public static PermissionHost from(Activity activity) {
        PermissionHost host = (PermissionHost) activity.getFragmentManager().findFragmentByTag(TAG);
        if (host == null) {
            host = new PermissionHost();
            activity.getFragmentManager().beginTransaction().add(host, TAG).commitNow();
        }
        return host;
    }

    public void request(String[] permissions, Consumer<Boolean> onAnswer) {
        pending = onAnswer;
        requestPermissions(permissions, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        Consumer<Boolean> answer = pending;
        pending = null;
        if (answer != null) {
            answer.accept(granted);
        }
    }
}
