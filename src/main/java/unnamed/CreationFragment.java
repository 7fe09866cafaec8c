package unnamed;

import anddea.youtube.R;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.youtube.livecreation.controller.StreamConfig;

/**
 * The go-live screen: it hosts the live creation controller, which its component makes, over the
 * camera preview, with the live mode's screens in its container. A stream draft left stored (the
 * app stopped while going live) is offered for recovery first. Its arguments are the endpoint that
 * opened it and the step of the setup it comes back from ("currentStep", one-based).
 */
public class CreationFragment extends BaseFragment implements LifecycleOwner {
    public final ReadinessProvider readiness = new ReadinessProvider();
    public LiveCreationController controller;
    private boolean destroyed;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        FragmentComponent component = component();
        controller = component.liveCreationController(this);
        controller.currentStep = getArguments() == null ? 0 : getArguments().getInt("currentStep");
        component.appComponent.streamRequester.listener = controller;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lc_creation_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        readiness.ready.set(null);
        controller.attachPreviewController();
        controller.onPreviewViewCreated(view);
        String stored = controller.prefs.getString(StreamStore.CONFIG_KEY, "");
        if (stored.isEmpty()) {
            controller.showCurrentFragment();
        } else {
            controller.showCrashRecoveryDialog(StreamConfig.parse(stored));
        }
    }

    @Override
    public void onDestroy() {
        destroyed = true;
        FragmentComponent component = component();
        if (component.appComponent.streamRequester.listener == controller) {
            component.appComponent.streamRequester.listener = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean isDestroyed() {
        return destroyed;
    }

    public LifecycleOwner getLifecycleOwner() {
        return this;
    }
}
