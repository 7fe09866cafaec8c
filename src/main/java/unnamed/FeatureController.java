package unnamed;

import android.view.View;

/**
 * A feature of the camera screen, told of the screen's view, resume and destruction.
 */
public abstract class FeatureController {
    protected FeatureController(ShortsCameraFragment fragment) {
        fragment.controllers.add(this);
    }

    /** The id of the feature's flag; none for a controller that is not a flagged feature. */
    public String getFeatureId() {
        return null;
    }

    protected void onViewCreated(View view) {
    }

    public void onResume() {
    }

    protected void onDestroy() {
    }
}
