package unnamed;

import com.google.android.libraries.youtube.livecreation.controller.StreamConfig;

/**
 * The live stream's setup, step by step: its config, its setup controller and its session.
 */
public class StreamSetupFragment extends BaseFragment {
    public InteractionLogger eventLogger;
    public StreamConfig streamConfig;
    public SetupController setupController;
    public LazyProvider sessionProvider;
    public int step;

    public void goToStep(int step) {
        this.step = step;
    }

    public void close() {
        dismiss();
    }
}
