/*
 * Runs one of many button behaviors against a stored target, chosen by the action id fixed at
 * construction; each case casts the target to the type it expects, so a mismatched target and id
 * fail with ClassCastException. Ids 0 to 18 each have their own case, and 19 and every other id
 * end in DialogActionTarget.perform. Most cases make one call that dismisses a dialog, changes a
 * view state or runs a stored action. The longer cases unwrap nested protobuf extensions to find a
 * follow-up command, build a request from dialog text, or log an interaction. Only id 16 reads the
 * builder argument.
 */
package unnamed;

import anddea.youtube.R;

import android.text.TextUtils;
import android.view.View;

import com.google.android.apps.youtube.app.search.voice.VoiceSearchActivity;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

import java.util.List;
import java.util.Optional;

public final class ActionDispatcher implements ButtonAction {
    /**
     * Selects the switch case in onAction and never changes after construction.
     */
    private final int actionId;
    /**
     * Untyped, so its runtime class must match whatever the case for actionId casts it to.
     */
    public final Object target;

    public ActionDispatcher(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public void onAction(GeneratedMessageLite.Builder builder) {
        // The action id picks both the target's type and what is run on it.
        switch (actionId) {
            // Hides the keyboard and dismisses without submitting anything; case 2 is the
            // submitting path on the same dialog type.
            case 0:
                TextInputDialogFragment dialog = (TextInputDialogFragment) target;
                ViewUtils.hideSoftKeyboard(dialog.inputField);
                dialog.dismiss();
                break;

            case 1:
                GeneratedThumbnailsSelectorPeer peer = (GeneratedThumbnailsSelectorPeer) target;
                Integer selectedPos = ((SelectedIndexStore) peer.thumbnailPromptModel.g).getSelectedIndex();
                // A missing selection, or one not below the size of peer.response.d, ends the case
                // before any loading UI is shown.
                if (selectedPos == null || selectedPos >= peer.response.d.size()) {
                    break;
                }
                GeneratedMessageLite.ExtendableMessage button = peer.response.d.get(selectedPos);
                // checkIsLite and verifyExtension make sure the extension belongs to this message
                // type; getField returns null when the field is unset, and then the extension's
                // default value is used instead.
                GeneratedExtension optionExtension = GeneratedMessageLite.checkIsLite(ThumbnailOptionRenderer.extension);
                button.verifyExtension(optionExtension);
                Object optionValue = button.extensions.getField(optionExtension.descriptor);
                InnertubeCommand wrappedCmd = ((ThumbnailOptionRenderer) (optionValue == null
                        ? optionExtension.defaultValue
                        : optionExtension.fromFieldValue(optionValue))).selectCommand;
                // A null selectCommand is replaced by InnertubeCommand.defaultInstance, so the
                // next extension lookup still has a message to read.
                if (wrappedCmd == null) {
                    wrappedCmd = InnertubeCommand.defaultInstance;
                }
                GeneratedExtension selectionExtension = GeneratedMessageLite.checkIsLite(SelectionCommand.extension);
                wrappedCmd.verifyExtension(selectionExtension);
                Object selectionValue = wrappedCmd.extensions.getField(selectionExtension.descriptor);
                // The SelectionCommand inside the wrapper holds the command actually acted on;
                // absent values again fall back to defaults, so afterCommand is never null.
                InnertubeCommand afterCommand = ((SelectionCommand) (selectionValue == null
                        ? selectionExtension.defaultValue
                        : selectionExtension.fromFieldValue(selectionValue))).command;
                if (afterCommand == null) {
                    afterCommand = InnertubeCommand.defaultInstance;
                }
                ThumbnailsFragment fragment = peer.fragment;
                // The loading frame and its overlay are both made visible before either branch
                // below sends anything; a command with neither extension ends the case with only
                // this change.
                GeneratedThumbnailsSelectorPeer.getLoadingFrame(fragment).showLoading();
                fragment.getView()
                        .findViewById(R.id.loading_frame_overlay)
                        .setVisibility(View.VISIBLE);

                GeneratedExtension editCheck = GeneratedMessageLite.checkIsLite(EditThumbnailCommand.extension);
                afterCommand.verifyExtension(editCheck);
                // hasField is checked rather than getField, so an absent EditThumbnailCommand
                // cannot match through its default value.
                if (afterCommand.extensions.hasField(editCheck.descriptor)) {
                    peer.sendCommand(peer.getTertiaryPayload());
                    GeneratedExtension editExtension = GeneratedMessageLite.checkIsLite(EditThumbnailCommand.extension);
                    afterCommand.verifyExtension(editExtension);
                    Object editValue = afterCommand.extensions.getField(editExtension.descriptor);
                    Object editCommandValue = editValue == null ? editExtension.defaultValue : editExtension.fromFieldValue(editValue);
                    ThumbnailEditService viewStateLogger = peer.viewStateLogger;
                    EditThumbnailCommand editVideoCmd = (EditThumbnailCommand) editCommandValue;
                    // The request takes its tracking params from the outer command and target,
                    // params and extraParams from the edit command.
                    ThumbnailEditRequest entityDef = viewStateLogger.newRequest();
                    entityDef.setTrackingParams(afterCommand.trackingParams);
                    entityDef.target = editVideoCmd.target;
                    entityDef.setParams(editVideoCmd.params);
                    entityDef.extraParams = editVideoCmd.extraParams;
                    // The send future runs on peer.executor and its outcome goes to the two
                    // callbacks registered against the fragment; the break skips the SimpleCommand
                    // check.
                    FutureCallbacks.addCallback(
                            fragment,
                            viewStateLogger.send(entityDef, peer.executor),
                            new StatelessCallback(18),
                            new SelectorCallback(target, 10));
                    break;
                }

                GeneratedExtension simpleCheck = GeneratedMessageLite.checkIsLite(SimpleCommand.extension);
                afterCommand.verifyExtension(simpleCheck);
                // Reached only without an edit extension: it sends the same tertiary payload,
                // passes the whole command to loggingHelper and closes the dialog at once instead
                // of waiting on a future.
                if (afterCommand.extensions.hasField(simpleCheck.descriptor)) {
                    peer.sendCommand(peer.getTertiaryPayload());
                    peer.loggingHelper.handle(afterCommand);
                    peer.dismissDialog();
                    break;
                }
                break;

            case 2:
                TextInputDialogFragment snackbarDialog = (TextInputDialogFragment) target;
                ViewUtils.hideSoftKeyboard(snackbarDialog.inputField);
                // The text is trimmed first, so input of only spaces counts as empty and no
                // request is sent; the event post and dismiss below still run.
                String quickReply =
                        snackbarDialog.inputField.getText().toString().trim();
                if (!TextUtils.isEmpty(quickReply)) {
                    SubmitRequest clientSignal = snackbarDialog.requestService.newRequest();
                    clientSignal.prepare();
                    clientSignal.setText(quickReply);
                    if (TextInputDialogFragment.hasSourceValue(snackbarDialog.inputConfig)) {
                        // An explicit source in inputConfig wins over sourceProvider, and a
                        // validNumberOf result of 0 is sent as 1.
                        int metricSource = EnumValues.validNumberOf(snackbarDialog.inputConfig.sourceValue);
                        if (metricSource == 0) {
                            metricSource = 1;
                        }
                        clientSignal.source = metricSource;
                    } else {
                        clientSignal.source = snackbarDialog.sourceProvider.getSource();
                    }
                    // Each extra value is added in list order; the list is cast unchecked to
                    // List<String>.
                    for (String contentId : (List<String>) snackbarDialog.extraValues) {
                        clientSignal.addValue(contentId);
                    }
                    // Params are copied only when non-empty, so an empty string never replaces the
                    // request's own value.
                    if (!snackbarDialog.renderer.primaryParams.isEmpty()) {
                        clientSignal.primaryParams = snackbarDialog.renderer.primaryParams;
                    }
                    if (!snackbarDialog.renderer.secondaryParams.isEmpty()) {
                        clientSignal.secondaryParams = snackbarDialog.renderer.secondaryParams;
                    }
                    // Submission is asynchronous and the dialog is dismissed right after, without
                    // waiting for DialogCallback.
                    snackbarDialog.requestService.submit(clientSignal, new DialogCallback(snackbarDialog, 11));
                }
                // Bit 3 (value 8) of the renderer flags decides whether InputSubmittedEvent is
                // posted, whether or not any text was sent.
                if ((snackbarDialog.renderer.bitField0 & 8) != 0) {
                    snackbarDialog.eventBus.post(new InputSubmittedEvent());
                }
                snackbarDialog.dismiss();
                break;

            case 3:
                ((ConfirmDialogController) target).listener.onConfirmed();
                break;

            case 4:
                ((VoiceSearchActivity) target).onDialogAction();
                break;

            case 5:
                ((ActionStateView) target).setState(2);
                break;

            case 6:
                ((DismissibleView) target).dismissListener.onDismiss();
                break;

            case 7:
                // autoPlayHandler holds an Optional; when it is empty the case does nothing.
                Optional optionalVol = (Optional) ((AutoPlayToggle) target).autoPlayHandler;
                if (optionalVol.isPresent()) {
                    ((AutoPlayHandler) optionalVol.get()).setEnabled(false);
                }
                break;

            case 8:
                ((ShowingOverlay) target).setShowing(false);
                break;

            case 9: {
                PlaybackLockController lockManager = (PlaybackLockController) target;
                int playbackStatus = lockManager.status;
                // Status 0 throws a NullPointerException; only status 3 sets the target's mode to
                // 2, and other values are ignored.
                if (playbackStatus == 0) {
                    throw null;
                }
                if (playbackStatus != 3) {
                    break;
                }
                lockManager.target.setMode(2);
                break;
            }

            case 10: {
                PlaybackLockController lockManager = (PlaybackLockController) target;
                // Resumes only when the player state is active and the status is 4; status 0
                // throws as in case 9, but only once the active check has passed.
                if (!lockManager.playerState.isActive()) {
                    break;
                }
                int playbackStatus = lockManager.status;
                if (playbackStatus == 0) {
                    throw null;
                }
                if (playbackStatus != 4) {
                    break;
                }
                lockManager.controller.resume();
                break;
            }

            case 11:
                ((PlayerActionHandler) target).player.stop();
                break;

            case 12:
                ErrorStateDialog handler = (ErrorStateDialog) target;
                ChatItemProto errorBtn = handler.button;
                // Bit 22 (value 4194304) of the button flags gates logging with the button's
                // tracking params; setState(1) runs either way.
                if ((errorBtn.bitField0 & 4194304) != 0) {
                    handler.interactionLogger.logInteraction(3, new VisualElement(errorBtn.trackingParams), null);
                }
                ((ErrorStateDialog) target).setState(1);
                break;

            case 13:
                ((DialogPresenter) target).dialog.dismiss();
                break;

            case 14:
                ((TwoActionPrompt) target).primaryAction.run();
                break;

            case 15:
                TwoActionPrompt actionHandler = (TwoActionPrompt) target;
                // result is set to 1 before secondaryAction runs, whereas case 14 runs
                // primaryAction and leaves result untouched.
                actionHandler.result = 1;
                actionHandler.secondaryAction.run();
                break;

            case 16:
                // A null builder or a handler without interactionLogger ends this case silently.
                if (builder == null) {
                    break;
                }
                ChatInputHandler chatInputHandler = (ChatInputHandler) target;
                if (chatInputHandler.interactionLogger == null) {
                    break;
                }
                InnertubeCommand payload = ((ChatItemProto) builder.instance).command;
                if (payload == null) {
                    payload = InnertubeCommand.defaultInstance;
                }
                GeneratedExtension primaryCheck = GeneratedMessageLite.checkIsLite(PrimaryChatCommand.extension);
                payload.verifyExtension(primaryCheck);
                // Logging happens if the item's command carries either the primary or the
                // secondary chat extension; each read swaps a null command for the default
                // instance, and a command with neither extension ends the case.
                if (!payload.extensions.hasField(primaryCheck.descriptor)) {
                    InnertubeCommand ext2 = ((ChatItemProto) builder.instance).command;
                    if (ext2 == null) {
                        ext2 = InnertubeCommand.defaultInstance;
                    }
                    GeneratedExtension secondaryCheck = GeneratedMessageLite.checkIsLite(SecondaryChatCommand.extension);
                    ext2.verifyExtension(secondaryCheck);
                    if (!ext2.extensions.hasField(secondaryCheck.descriptor)) {
                        break;
                    }
                }
                InnertubeCommand payload2 = ((ChatItemProto) builder.instance).command;
                if (payload2 == null) {
                    payload2 = InnertubeCommand.defaultInstance;
                }
                chatInputHandler.interactionLogger.logInteraction(3, new VisualElement(payload2.trackingParams), null);
                break;

            case 17:
                ChatActionHandler chatHandler = (ChatActionHandler) target;
                ChatActionRenderer d = chatHandler.renderer;
                if (d == null) {
                    break;
                }
                // Bit 2 (value 4) selects primaryItem, while case 18 tests value 2 for
                // secondaryItem; null wrappers and buttons become DEFAULT_INSTANCE, so handleItem
                // never receives null.
                if ((4 & d.bitField0) == 0) {
                    break;
                }
                CommandWrapper interactionData = d.primaryItem;
                if (interactionData == null) {
                    interactionData = CommandWrapper.DEFAULT_INSTANCE;
                }
                ChatItemProto nested = interactionData.button;
                if (nested == null) {
                    nested = ChatItemProto.DEFAULT_INSTANCE;
                }
                chatHandler.handleItem(nested);
                break;

            case 18:
                ChatActionHandler anotherChatHandler = (ChatActionHandler) target;
                ChatActionRenderer ddata = anotherChatHandler.renderer;
                if (ddata == null) {
                    break;
                }
                if ((ddata.bitField0 & 2) == 0) {
                    break;
                }
                CommandWrapper inter = ddata.secondaryItem;
                if (inter == null) {
                    inter = CommandWrapper.DEFAULT_INSTANCE;
                }
                ChatItemProto command = inter.button;
                if (command == null) {
                    command = ChatItemProto.DEFAULT_INSTANCE;
                }
                anotherChatHandler.handleItem(command);
                break;

            case 19:
                ((DialogActionTarget) target).perform();
                break;

            // Same call as case 19, so any id not listed above, negative ones included, also ends
            // in perform.
            default:
                ((DialogActionTarget) target).perform();
                break;
        }
    }
}
