/*
 * Shows a camera preview from which a stream's thumbnail is captured. newInstance packs the video
 * id and lens facing into the arguments, and onViewCreated reads them back to set up the camera,
 * attach it to the preview and wire both buttons. Capture and cancel both report to the parent
 * fragment's controller.
 */
package unnamed;

import anddea.youtube.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.view.PreviewView;

import com.google.apps.tiktok.account.AccountId;

/**
 * The capture thumbnail screen: the preview of the camera facing as given, whose frame the capture
 * button saves as the stream's thumbnail; cancel goes back.
 */
public class CaptureThumbnailFragment extends BaseFragment {

    public static CaptureThumbnailFragment newInstance(AccountId accountId, String videoId, int lensFacing) {
        CaptureThumbnailFragment fragment = new CaptureThumbnailFragment();
        Bundle args = new Bundle();
        args.putString("videoId", videoId);
        args.putInt("lensFacing", lensFacing);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lc_capture_thumbnail_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The parent must be a CreationFragment; any other parent fails this cast.
        LiveCreationController host = ((CreationFragment) getParentFragment()).controller;
        bcl camera = component().appComponent.camera;
        // Lens facing 0 picks alp.a, and any other value picks alp.b.
        camera.e(getArguments().getInt("lensFacing") == 0 ? alp.a : alp.b);
        ((PreviewView) view.findViewById(R.id.capture_preview)).setController(camera);
        String videoId = getArguments().getString("videoId");
        // The frame is read when the button is tapped, and the host hears of the capture only
        // after the save emits its file.
        view.findViewById(R.id.capture_button).setOnClickListener(v ->
                host.saveThumbnail(new SaveRequest(videoId, camera.frame())).subscribe(file -> host.onThumbnailCaptured()));
        view.findViewById(R.id.capture_cancel).setOnClickListener(v -> host.onCaptureThumbnailCancelled());
    }
}
