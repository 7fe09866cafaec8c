/*
 * Shows the parent's current thumbnail, opens the system chooser for any image type, and hands the
 * chosen image to the parent's controller to load and select. Every action reaches that controller
 * through host(), so the parent fragment must be a CreationFragment.
 */
package unnamed;

import anddea.youtube.R;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * The edit thumbnail screen: the stream's thumbnail, a picture chosen from the device's images to
 * load and select instead, and close.
 */
public class EditThumbnailFragment extends BaseFragment {
    /**
     * Request code that onActivityResult matches to tell this fragment's image pick from other
     * results.
     */
    static final int PICK_IMAGE = 1;

    public static EditThumbnailFragment newInstance() {
        return new EditThumbnailFragment();
    }

    /**
     * Casts the parent fragment on each call; a parent of another type throws ClassCastException.
     */
    private LiveCreationController host() {
        return ((CreationFragment) getParentFragment()).controller;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lc_edit_thumbnail_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((ImageView) view.findViewById(R.id.edit_thumbnail_image)).setImageBitmap(host().getThumbnail());
        view.findViewById(R.id.edit_thumbnail_pick).setOnClickListener(v ->
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE));
        view.findViewById(R.id.edit_thumbnail_close).setOnClickListener(v -> host().closeEditThumbnail());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks and other request codes are ignored; the loaded bitmap reaches
        // onThumbnailSelected only when loading emits.
        if (requestCode == PICK_IMAGE && resultCode == Activity.RESULT_OK) {
            ThumbnailRequest request = new ThumbnailRequest();
            request.uri = data.getData();
            host().loadThumbnail(request).subscribe(thumbnail -> host().onThumbnailSelected((Bitmap) thumbnail));
        }
    }
}
