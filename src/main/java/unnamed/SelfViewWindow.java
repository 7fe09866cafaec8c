package unnamed;

import anddea.youtube.R;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * The screencast's self view: the camera's preview in a square window whose size runs from
 * minSize to maxSize pixels. The camera itself is not here; previewView stands where its picture
 * would show. Its state is 1 while it runs, 0 when stopped and 4 once handed over.
 */
public final class SelfViewWindow {
    public final View previewView;
    public final int minSize;
    public final int maxSize;
    public int state = 1;
    public boolean active = true;
    public boolean previewing = true;

    public SelfViewWindow(Context context) {
        previewView = new View(context);
        minSize = context.getResources().getDimensionPixelSize(R.dimen.screencast_self_view_min_size);
        maxSize = context.getResources().getDimensionPixelSize(R.dimen.screencast_self_view_max_size);
        setSize(minSize);
    }

    public void setSize(int size) {
        previewView.setLayoutParams(new ViewGroup.LayoutParams(size, size));
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void stopPreview() {
        previewing = false;
    }

    public void reset() {
        setSize(minSize);
    }
}
