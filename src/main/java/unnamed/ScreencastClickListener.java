/*
 * Gives many screencast and live-creation screens a single click listener class, where the integer
 * action fixed at construction picks the branch in onClick. Each branch casts target to the type
 * that branch expects, so the creator must pair an action with a matching object, or the click
 * fails with ClassCastException. Action 19 and the default branch also read the clicked view's
 * tag, so those views must carry a tag of the expected type. Some branches update the controls'
 * interaction time or log through interaction loggers before they act.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.android.libraries.youtube.livecreation.ui.view.DeveloperPanel;

/** Dispatches a click to the target chosen by {@code action}. */
public final class ScreencastClickListener implements View.OnClickListener {
    /**
     * Fixed for the life of the listener, so one instance always takes the same branch.
     */
    private final int action;
    
    /**
     * Stays typed as Object, and each branch casts it to its own class.
     */
    public final Object target;
    
    public ScreencastClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }
    
    public ScreencastClickListener(Object target, int action, byte[] unused) {
        this.action = action;
        this.target = target;
    }
    
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                ScreencastControls controls = (ScreencastControls) this.target;
                // The interaction time is refreshed before going live, so the auto-hide check in
                // ScreencastControls sees recent activity.
                controls.updateInteractionTime();
                controls.onGoLive();
                break;
            }
            case 1: {
                Object target = this.target;
                ScreencastControls controls = (ScreencastControls) target;
                controls.updateInteractionTime();
                // When no active controller is set, the click only refreshes the interaction time.
                ScreencastController controller = controls.activeControl;
                if (controller != null) {
                    ScreencastControls shownControls = controller.controls;
                    // An identity check: the controller must be showing this exact controls
                    // object. Otherwise the screencast is stopped rather than advanced.
                    if (target != shownControls) {
                        Log.e("ScreencastControls", Validation.mismatchMessage(shownControls, target, "Unexpected control window: ", " != "));
                        controller.host.stopScreencast();
                        return;
                    }
                    // A failed advance also stops the screencast, so the click either moves the
                    // controller on or ends the session.
                    if (!ScreencastController.tryAdvance(controller)) {
                        controller.host.stopScreencast();
                        return;
                    }
                }
                break;
            }
            case 2: {
                ScreencastControls controls = (ScreencastControls) this.target;
                controls.updateInteractionTime();
                controls.setSettingsVisible(true);
                break;
            }
            case 3: {
                FinishActivityDialog dialog = (FinishActivityDialog) this.target;
                dialog.activity.finish();
                // The activity is finished before the dialog is dismissed.
                dialog.dismissDialog();
                break;
            }
            case 4: {
                StreamPanelController panel = (StreamPanelController) this.target;
                // The close is logged while the panel is still shown, and only then is the panel
                // hidden and released.
                panel.logClose();
                panel.hide();
                panel.release();
                break;
            }
            case 5: {
                StreamPanelController panel = (StreamPanelController) this.target;
                panel.logAction();
                StreamPanelListener listener = panel.listener;
                // The listener is optional, so with none set the click only logs.
                if (listener != null) {
                    listener.onActionSelected();
                }
                break;
            }
            case 6:
                ((ActionItemController) this.target).onClicked();
                break;
            case 7:
                ((SheetController) this.target).host.onDismissRequested();
                break;
            case 8:
                ((TextEntryController) this.target).submit();
                break;
            case 9:
                ((TextEntryController) this.target).textField.setText(null);
                break;
            case 10:
                ((SetupStepFragment) this.target).onPrimaryButtonClicked();
                break;
            case 11: {
                ActionCallback callback = ((LiveStreamFragment) this.target).actionCallback;
                // Nothing happens and nothing is tracked when no callback is set. Accept and
                // decline each pass their own boolean and track a different event number.
                if (callback != null) {
                    callback.onDecision(true);
                    EventTracker.getInstance().track(24);
                }
                break;
            }
            case 12: {
                ActionCallback callback = ((LiveStreamFragment) this.target).actionCallback;
                if (callback != null) {
                    callback.onDecision(false);
                    EventTracker.getInstance().track(25);
                }
                break;
            }
            case 13:
                ((ScheduledEventsFragmentPeer) this.target).loadScheduledEvents();
                break;
            case 14:
                ((ScheduledEventsFragmentPeer) this.target).cancelLoading();
                break;
            case 15:
                ((StreamSetupController) this.target).callbacks.onCancel();
                break;
            case 16: {
                StreamSetupController controller = (StreamSetupController) this.target;
                StateObserver observer = controller.stateObserver;
                LifecycleOwner owner = controller.fragment.getLifecycleOwner();
                // The observer is registered under the fragment's lifecycle owner rather than
                // under the controller.
                controller.stateData.observe(owner, observer);
                break;
            }
            case 17: {
                StreamSetupController controller = (StreamSetupController) this.target;
                // The setup is marked confirmed only after the keyboard is hidden and the
                // controller is closed.
                controller.logClick(228626);
                controller.inputHelper.inputView.hideKeyboard();
                controller.close();
                controller.setupState.setConfirmed(true);
                break;
            }
            case 18:
                ((DeveloperPanel) this.target).setVisibility(View.GONE);
                break;
            case 19: {
                VisualElement element = LoggingTokens.create(27858);
                Object target = this.target;
                ScreenListController listController = (ScreenListController) target;
                ((InteractionLogger) listController.logger).logInteraction(3, element, null);
                // The clicked row's tag must be a ScreenItem. Its device id and name become the
                // dialog arguments, and the dialog's callback wraps the list controller.
                ScreenItem screen = (ScreenItem) view.getTag();
                ConfirmRemoveDialog dialog = new ConfirmRemoveDialog();
                dialog.callback = new ActionCallback(target, null);
                Bundle bundle = new Bundle();
                bundle.putString("deviceId", screen.getDevice()
                        .id);
                bundle.putString("screenName", screen.getName());
                BaseFragment host = (BaseFragment) listController.fragment;
                dialog.setHost(host);
                dialog.setArguments(bundle);
                // The dialog is shown through the host activity's support fragment manager under a
                // fixed tag.
                dialog.show(host.getHostActivity().getSupportFragmentManager(), "confirmRemoveDialog");
                break;
            }
            default: {
                // Every action not listed above lands here, with the view tag read as an MdxRoute
                // and the target as a PairWithTvState.
                MdxRoute route = (MdxRoute) view.getTag();
                // A connected route is disconnected. An unconnected route is first offered to
                // connectionGate with a pending action, and it is connected directly only when the
                // gate returns false.
                boolean connected = route.isConnected();
                Object target = this.target;
                if (!connected) {
                    PairWithTvState state = (PairWithTvState) target;
                    state.interactionLogger.logInteraction(3, LoggingTokens.create(27847), null);
                    if (!state.connectionGate.intercept(false, new PendingRouteAction(target, route, 1))) {
                        state.connect(route);
                    }
                    break;
                }
                PairWithTvState state = (PairWithTvState) target;
                state.interactionLogger.logInteraction(3, LoggingTokens.create(27848), null);
                state.connection.disconnect();
                break;
            }
        }
    }
}
