package unnamed;

import android.app.Activity;

/**
 * A dialog that finishes its activity; the live creation screens make it.
 */
public abstract class FinishActivityDialog {
    public Activity activity;

    public abstract void dismissDialog();
}
