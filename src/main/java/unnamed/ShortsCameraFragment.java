package unnamed;

import anddea.youtube.R;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The short-video camera screen: its recorder, the camera's controls and the feature controllers
 * (delete last segment, drafts, next, stickers) that its component makes on attach and that it
 * tells of its view, resume and destruction.
 */
public class ShortsCameraFragment extends BaseFragment {
    final List<FeatureController> controllers = new ArrayList<>();
    private final List<ControllerBinding> observers = new ArrayList<>();
    public SegmentRecorder recorder;
    public ShortsCameraController camera;
    public DeleteLastSegmentButton deleteButton;
    public ShortsDraftsButtonController drafts;
    /** The app's saved drafts, whose count the drafts button shows. */
    List<CreationSession> savedDrafts;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (controllers.isEmpty()) {
            component().inject(this);
        }
    }

    /** Has the observer started and stopped with the screen. */
    void addObserver(ControllerBinding observer) {
        observers.add(observer);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.shorts_camera_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        camera.bind(view);
        for (FeatureController controller : controllers) {
            controller.onViewCreated(view);
        }
        // The delete button is enabled while there is a segment to delete.
        recorder.segmentCount.subscribe(count -> {
            if ((Integer) count > 0) {
                deleteButton.setButtonEnabled(true);
            } else {
                deleteButton.applyDefaultState();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        for (ControllerBinding observer : observers) {
            observer.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        for (FeatureController controller : controllers) {
            controller.onResume();
        }
        drafts.draftCount = savedDrafts.size();
        drafts.setDraftsVisible(drafts.draftCount > 0);
    }

    @Override
    public void onStop() {
        for (ControllerBinding observer : observers) {
            observer.onStop();
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        for (FeatureController controller : controllers) {
            controller.onDestroy();
        }
        super.onDestroy();
    }
}
