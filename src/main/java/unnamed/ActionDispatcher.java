package unnamed;

import anddea.youtube.R;

import android.text.TextUtils;
import android.view.View;

import com.google.android.apps.youtube.app.search.voice.VoiceSearchActivity;

import java.util.List;

/**
 * Runs one of several fixed actions on target, chosen by actionId. Each id expects a specific
 * runtime type for target; a mismatched pair fails with ClassCastException when the action fires,
 * not at construction.
 */
public final class ActionDispatcher implements ActionCallback {
    private final int actionId;
    public final Object target;

    /**
     * Argument order is (target, actionId), the reverse of the field declarations.
     */
    public ActionDispatcher(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public void onAction(atxb builder) {
        // The action id picks both the target's type and what is run on it.
        switch (actionId) {
            case 0:
                TextInputDialogFragment dialog = (TextInputDialogFragment) target;
                ViewUtils.hideKeyboard(dialog.inputField);
                dialog.dismiss();
                break;

            case 1:
                GeneratedThumbnailsSelectorPeer peer = (GeneratedThumbnailsSelectorPeer) target;
                // A null index (nothing selected) or one past the end of the options list does
                // nothing; the loading frame is not shown.
                Integer selectedPos = ((ViewStateStore) peer.thumbnailPromptModel.store).getSelectedIndex();
                if (selectedPos == null || selectedPos >= peer.response.options.size()) {
                    break;
                }
                atxc button = (SelectorOption) peer.response.options.get(selectedPos);
                // Reads the thumbnail option extension from the selected option. A null lookup
                // falls back to the extension's b value rather than reaching the cast as null.
                atxf optionExtension = atxh.checkIsLite(ThumbnailOptionExtension.extension);
                button.d(optionExtension);
                Object optionValue = button.l.l(optionExtension.d);
                atxc wrappedCmd = ((ThumbnailOptionRenderer) (optionValue == null
                        ? optionExtension.b
                        : optionExtension.d(optionValue))).selectCommand;
                if (wrappedCmd == null) {
                    // A missing command becomes Command.defaultInstance, so the following
                    // extension lookups run on an empty message instead of throwing.
                    wrappedCmd = Command.defaultInstance;
                }
                atxf selectionExtension = atxh.checkIsLite(SelectionCommandExtension.extension);
                wrappedCmd.d(selectionExtension);
                Object selectionValue = wrappedCmd.l.l(selectionExtension.d);
                Command afterCommand = ((SelectionCommand) (selectionValue == null
                        ? selectionExtension.b
                        : selectionExtension.d(selectionValue))).command;
                if (afterCommand == null) {
                    afterCommand = Command.defaultInstance;
                }
                ThumbnailsSelectorFragment fragment = peer.fragment;
                // The loading frame and overlay are shown before the command type is inspected.
                GeneratedThumbnailsSelectorPeer.getLoadingFrame(fragment).show();
                fragment.hR()
                        .findViewById(R.id.loading_frame_overlay)
                        .setVisibility(View.VISIBLE);

                // Edit-thumbnail commands are checked first. When present, the simple-command
                // branch below is never reached for the same command.
                atxf editCheck = atxh.checkIsLite(EditThumbnailCommand.extension);
                afterCommand.d(editCheck);
                if (afterCommand.l.o(editCheck.d)) {
                    // The tertiary payload is sent before the edit request is built and sent.
                    peer.sendCommand(peer.getTertiaryPayload());
                    atxf editExtension = atxh.checkIsLite(EditThumbnailCommand.extension);
                    afterCommand.d(editExtension);
                    Object editValue = afterCommand.l.l(editExtension.d);
                    Object editCommandValue = editValue == null ? editExtension.b : editExtension.d(editValue);
                    ThumbnailEditService viewStateLogger = peer.viewStateLogger;
                    EditThumbnailCommand editVideoCmd = (EditThumbnailCommand) editCommandValue;
                    ThumbnailEditRequest entityDef = viewStateLogger.newRequest();
                    entityDef.setTrackingParams(afterCommand.trackingParams);
                    entityDef.target = editVideoCmd.target;
                    entityDef.setParams(editVideoCmd.params);
                    entityDef.extraParams = editVideoCmd.extraParams;
                    // The callbacks are tied to the fragment; the edit path does not dismiss the
                    // dialog here.
                    FutureCallbacks.addCallbacks(
                            fragment,
                            viewStateLogger.send(entityDef, peer.executor),
                            new StatelessCallback(18),
                            new SelectorCallback(target, 10));
                    break;
                }

                atxf simpleCheck = atxh.checkIsLite(SimpleCommand.extension);
                afterCommand.d(simpleCheck);
                if (afterCommand.l.o(simpleCheck.d)) {
                    // Unlike the edit path, the simple-command path executes the command and
                    // dismisses right away.
                    peer.sendCommand(peer.getTertiaryPayload());
                    peer.loggingHelper.execute(afterCommand);
                    peer.dismissDialog();
                    break;
                }
                // A command carrying neither extension leaves the loading frame visible and the
                // dialog open.
                break;

            case 2:
                TextInputDialogFragment snackbarDialog = (TextInputDialogFragment) target;
                ViewUtils.hideKeyboard(snackbarDialog.inputField);
                // Trimmed, so whitespace-only input counts as empty and nothing is submitted.
                String quickReply =
                        snackbarDialog.inputField.getText().toString().trim();
                if (!TextUtils.isEmpty(quickReply)) {
                    SubmitRequest clientSignal = snackbarDialog.requestService.newRequest();
                    clientSignal.prepare();
                    clientSignal.setText(quickReply);
                    if (TextInputDialogFragment.hasSourceValue(snackbarDialog.inputConfig)) {
                        // A result of 0 is replaced by 1, so the configured source never sends 0.
                        int metricSource = EnumValues.validNumberOf(snackbarDialog.inputConfig.sourceValue);
                        if (metricSource == 0) {
                            metricSource = 1;
                        }
                        clientSignal.source = metricSource;
                    } else {
                        clientSignal.source = snackbarDialog.sourceProvider.getSource();
                    }
                    for (String contentId : (List<String>) snackbarDialog.extraValues) {
                        clientSignal.addValue(contentId);
                    }
                    // Empty renderer params are not copied, leaving the request's own values in
                    // place.
                    if (!snackbarDialog.renderer.primaryParams.isEmpty()) {
                        clientSignal.primaryParams = snackbarDialog.renderer.primaryParams;
                    }
                    if (!snackbarDialog.renderer.secondaryParams.isEmpty()) {
                        clientSignal.secondaryParams = snackbarDialog.renderer.secondaryParams;
                    }
                    snackbarDialog.requestService.submit(clientSignal, new DialogCallback(snackbarDialog, 11));
                }
                // Checked whether or not text was submitted, so the event can fire for empty input
                // too.
                if ((snackbarDialog.renderer.bitField0 & 8) != 0) {
                    snackbarDialog.eventBus.post(new InputSubmittedEvent());
                }
                // The dialog is dismissed on every path of this case, including empty input.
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
                armp optionalVol = (armp) ((AutoPlayToggle) target).autoPlayHandler;
                if (optionalVol.h()) {
                    ((AutoPlayHandler) optionalVol.c()).setEnabled(false);
                }
                break;

            case 8:
                ((OverlayController) target).setShowing(false);
                break;

            case 9: {
                PlaybackLockController lockManager = (PlaybackLockController) target;
                int playbackStatus = lockManager.status;
                // Status 0 throws a NullPointerException instead of being ignored. Only status 3
                // changes the mode; every other status does nothing.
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
                // An inactive player returns before the status is read, so status 0 throws only
                // while the player is active.
                if (!lockManager.playerState.isActive()) {
                    break;
                }
                int playbackStatus = lockManager.status;
                if (playbackStatus == 0) {
                    throw null;
                }
                // Only status 4 resumes; other nonzero statuses do nothing.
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
                // The same target is cast to both ErrorStateDialog and StateDialog, so it must be
                // both types.
                ErrorStateDialog handler = (ErrorStateDialog) target;
                ChatItemProto errorBtn = handler.button;
                // Bit 22 (4194304 = 1 << 22) gates only the logging; the state is set to 1 either
                // way.
                if ((errorBtn.bitField0 & 4194304) != 0) {
                    handler.interactionLogger.logInteraction(3, new InteractionData(errorBtn.trackingParams), null);
                }
                ((StateDialog) target).setState(1);
                break;

            case 13:
                ((DialogPresenter) target).dialog.dismiss();
                break;

            case 14:
                ((TwoActionPrompt) target).primaryAction.run();
                break;

            case 15:
                TwoActionPrompt actionHandler = (TwoActionPrompt) target;
                // The result is set before the secondary action runs, so that action already sees
                // 1. The primary action in case 14 leaves result unchanged.
                actionHandler.result = 1;
                actionHandler.secondaryAction.run();
                break;

            case 16:
                // Only this case reads builder; a null builder or a missing logger skips logging.
                if (builder == null) {
                    break;
                }
                ChatInputHandler chatInputHandler = (ChatInputHandler) target;
                if (chatInputHandler.interactionLogger == null) {
                    break;
                }
                atxc payload = ((ChatItemProto) builder.instance).command;
                if (payload == null) {
                    payload = Command.defaultInstance;
                }
                // Logs when the command carries either chat extension; the primary one is checked
                // first, and the secondary one only when the primary is absent.
                atxf primaryCheck = atxh.checkIsLite(PrimaryChatCommand.extension);
                payload.d(primaryCheck);
                if (!payload.l.o(primaryCheck.d)) {
                    atxc ext2 = ((ChatItemProto) builder.instance).command;
                    if (ext2 == null) {
                        ext2 = Command.defaultInstance;
                    }
                    atxf secondaryCheck = atxh.checkIsLite(SecondaryChatCommand.extension);
                    ext2.d(secondaryCheck);
                    if (!ext2.l.o(secondaryCheck.d)) {
                        break;
                    }
                }
                // A missing command is logged with the tracking params of Command.defaultInstance.
                Command payload2 = ((ChatItemProto) builder.instance).command;
                if (payload2 == null) {
                    payload2 = Command.defaultInstance;
                }
                chatInputHandler.interactionLogger.logInteraction(3, new InteractionData(payload2.trackingParams), null);
                break;

            case 17:
                ChatActionHandler chatHandler = (ChatActionHandler) target;
                ChatActionRenderer d = chatHandler.renderer;
                if (d == null) {
                    break;
                }
                // Bit 4 guards the primary item here; case 18 uses bit 2 for the secondary item.
                // Missing wrapper or item is replaced by its default instance, so handleItem never
                // receives null.
                if ((4 & d.bitField0) == 0) {
                    break;
                }
                CommandWrapper interactionData = d.primaryItem;
                if (interactionData == null) {
                    interactionData = CommandWrapper.defaultInstance;
                }
                ChatItemProto nested = interactionData.item;
                if (nested == null) {
                    nested = ChatItemProto.defaultInstance;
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
                    inter = CommandWrapper.defaultInstance;
                }
                ChatItemProto command = inter.item;
                if (command == null) {
                    command = ChatItemProto.defaultInstance;
                }
                anotherChatHandler.handleItem(command);
                break;

            case 19:
                ((DialogActionTarget) target).perform();
                break;

            default:
                ((DialogActionTarget) target).perform();
                break;
        }
    }
}
