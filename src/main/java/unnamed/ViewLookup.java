package unnamed;

import anddea.youtube.R;

import android.view.View;

import java.util.function.Function;

/**
 * Finds a view of the camera screen under the root view: by index, or (5) by the id given.
 */
public final class ViewLookup implements Function<View, View> {
    private final int id;
    private final int index;

    public ViewLookup(int index) {
        this(0, index);
    }

    public ViewLookup(int id, int index) {
        this.id = id;
        this.index = index;
    }

    @Override
    public View apply(View root) {
        switch (index) {
            case 3:
                return root.findViewById(R.id.shorts_camera_sticker_button);
            case 5:
                return root.findViewById(id);
            case 9:
                return root.findViewById(R.id.shorts_camera_delete_last_segment_button_stub);
            default:
                throw new IllegalStateException("No view lookup " + index);
        }
    }
}
