package unnamed;

import android.view.View;

/**
 * The image editor screen; its edit controller does the editing.
 */
public class ImageEditorFragment extends BaseFragment {
    public ImageEditController editController;

    public ImageEditController getEditController() {
        return editController;
    }

    public View requireView() {
        View view = getView();
        if (view == null) {
            throw new IllegalStateException("The image editor has no view");
        }
        return view;
    }
}
