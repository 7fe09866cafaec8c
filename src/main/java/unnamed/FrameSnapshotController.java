package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;

import java.util.Optional;

/**
 * The still images over a reel's player: its first frame, and a snapshot of the frame it shows,
 * drawn from the player's view and scaled as frameConfig says.
 */
public final class FrameSnapshotController {
    public ImageView.ScaleType frameConfig = ImageView.ScaleType.CENTER_CROP;
    private ImageView firstFrameView;
    private ImageView snapshotView;

    public void setFirstFrameView(ImageView view) {
        firstFrameView = view;
    }

    public void setSnapshotView(ImageView view) {
        snapshotView = view;
    }

    public void clearFirstFrame() {
        clear(firstFrameView);
    }

    public void clearSnapshot() {
        clear(snapshotView);
    }

    /** Draws the view (a laid-out one) into the bitmap given, or a new one, as the snapshot. */
    public void captureFrame(View view, Optional bitmap) {
        if (view == null || view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        Bitmap frame = (Bitmap) bitmap.orElseGet(() -> Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        view.draw(new Canvas(frame));
        snapshotView.setScaleType(frameConfig);
        snapshotView.setImageBitmap(frame);
    }

    public void showSnapshot() {
        snapshotView.setVisibility(View.VISIBLE);
    }

    private static void clear(ImageView view) {
        if (view != null) {
            view.setImageDrawable(null);
            view.setVisibility(View.GONE);
        }
    }
}
