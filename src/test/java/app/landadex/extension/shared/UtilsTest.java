/*
 * Runs under Robolectric to check that Utils reads the app's version name from the installed
 * package, and how isNotEmpty treats null, empty and blank strings.
 */
package app.landadex.extension.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    @Test
    public void versionNameComesFromTheInstalledPackage() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("1.0", Utils.getAppVersionName());
        // The new name must show on the next call, so no earlier read is kept.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "19.47.53";
        assertEquals("19.47.53", Utils.getAppVersionName());
        assertFalse(Utils.isNotEmpty(null));
        assertFalse(Utils.isNotEmpty(""));
        // A lone space counts as not empty, so no trimming happens.
        assertTrue(Utils.isNotEmpty(" "));
    }
}
