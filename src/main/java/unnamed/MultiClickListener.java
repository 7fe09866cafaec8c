package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Hears clicks for several owners, picked by index: 20 the video quality sheet's footer, which opens
 * the app's settings (where the quality of all videos is chosen) and closes the sheet.
 */
public final class MultiClickListener implements View.OnClickListener {
    private final Object target;
    private final Object argument;
    private final int index;

    public MultiClickListener(Object target, Object argument, int index, Object extra) {
        this.target = target;
        this.argument = argument;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 20: {
                Activity activity = (Activity) argument;
                activity.startActivity(new Intent(Intent.ACTION_APPLICATION_PREFERENCES).setPackage(activity.getPackageName()));
                ((VideoQualityFragment) target).dismiss();
                break;
            }
            default:
                throw new IllegalStateException("No click listener " + index);
        }
    }
}
