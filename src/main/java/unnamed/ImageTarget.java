package unnamed;

import android.view.animation.Animation;
import android.widget.ImageView;

/**
 * An image view that loaded images go to: whether they get round corners, and the animation of a
 * new image.
 */
public class ImageTarget {
    public ImageView imageView;
    public boolean roundCorners;
    public Animation animation;
}
