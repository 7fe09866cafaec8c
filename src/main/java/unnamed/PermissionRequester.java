/*
 * Checks each descriptor's permission against the host's activity and, if any is missing, asks for
 * the whole list through the PermissionHost, whose single answer drives the logging, a toast and
 * one of the two callbacks.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.widget.Toast;

import com.google.android.libraries.youtube.rendering.ui.permissions.PermissionDescriptor;

import java.util.List;

/**
 * Asks for permissions that are not granted yet, then runs onGranted, or onDenied after telling the
 * user what is missing and that the settings can grant it; each descriptor's granted or denied
 * element is logged.
 */
public final class PermissionRequester {
    private final PermissionHost host;
    private final InteractionLogger clickLogger;
    private final List<PermissionDescriptor> permissions;
    private final int settingsDescription;
    private final int missingMessage;
    private final Runnable onGranted;
    private final Runnable onDenied;
    private final InteractionLogger permissionLogger;

    public PermissionRequester(PermissionHost host, InteractionLogger clickLogger, List permissions, int settingsDescription,
            int missingMessage, Runnable onGranted, Runnable onDenied, InteractionLogger permissionLogger) {
        this.host = host;
        this.clickLogger = clickLogger;
        this.permissions = permissions;
        this.settingsDescription = settingsDescription;
        this.missingMessage = missingMessage;
        this.onGranted = onGranted;
        this.onDenied = onDenied;
        this.permissionLogger = permissionLogger;
    }

    public void request() {
        String[] names = new String[permissions.size()];
        // Starts true and is ANDed per permission, so an empty list counts as granted and runs
        // onGranted without asking.
        boolean granted = true;
        for (int i = 0; i < names.length; i++) {
            names[i] = permissions.get(i).permission;
            granted &= host.getActivity().checkSelfPermission(names[i]) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            onGranted.run();
            return;
        }
        // Logged only when a request is made, with the names joined by commas, e.g. "a,b".
        permissionLogger.log("permission request", String.join(",", names));
        // Every name is requested, including those already granted; the answer is true only when
        // the system granted all of them.
        host.request(names, answer -> {
            for (PermissionDescriptor permission : permissions) {
                // Each descriptor logs one element, and all log the same kind, since the answer
                // covers the whole set.
                clickLogger.logInteraction(3, answer ? permission.grantedElement : permission.deniedElement, null);
            }
            if (answer) {
                onGranted.run();
                return;
            }
            // The toast joins the two string resources with a space, the missing-permission
            // message first and then the settings hint.
            Toast.makeText(host.getActivity(), host.getString(missingMessage) + " " + host.getString(settingsDescription),
                    Toast.LENGTH_LONG).show();
            onDenied.run();
        });
    }
}
