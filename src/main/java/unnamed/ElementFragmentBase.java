package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

/**
 * The base of the element bottom sheet: its arguments, its dialog once started and where it is in
 * its lifecycle; its fields are filled from its component on attach.
 */
public class ElementFragmentBase extends BaseFragment {
    protected Bundle arguments;
    protected Dialog fragmentDialog;
    protected final Lifecycle lifecycleRegistry = new Lifecycle();

    /** The fragment's lifecycle state. */
    public static final class Lifecycle {
        public LifecycleState state = LifecycleState.INITIALIZED;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        arguments = getArguments();
        ElementBottomSheetFragment sheet = (ElementBottomSheetFragment) this;
        FragmentComponent component = component();
        AppComponent app = component.appComponent;
        ActivityComponent activity = component.activityComponent;
        sheet.hintPresenter = new HintPresenter(app.interactionLogger);
        sheet.configProvider = activity.elementConfigProvider;
        sheet.elementListener = activity.elementListener();
        sheet.layerProvider = new LayerProvider();
        sheet.experimentFlags = app.experimentFlags;
        sheet.experimentFlags2 = app.experimentFlags;
        sheet.elementViewController = new ElementViewController();
        sheet.sheetRegistry = activity.sheetRegistry;
        sheet.insetsHelper = new InsetsHelper();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleRegistry.state = LifecycleState.CREATED;
    }

    @Override
    public void onStart() {
        super.onStart();
        fragmentDialog = getDialog();
        lifecycleRegistry.state = LifecycleState.STARTED;
    }

    @Override
    public void onStop() {
        lifecycleRegistry.state = LifecycleState.CREATED;
        super.onStop();
    }

    @Override
    public void onDestroy() {
        lifecycleRegistry.state = LifecycleState.DESTROYED;
        super.onDestroy();
    }

    /** Closes the sheet while it is added and its state is not saved yet. */
    public void dismissIfSafe() {
        if (isAdded() && !isStateSaved()) {
            dismiss();
        }
    }
}
