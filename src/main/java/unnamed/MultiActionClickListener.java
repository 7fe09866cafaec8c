/*
 * Routes a click to one of several unrelated behaviors chosen by a fixed action code. The
 * behaviors are toggling an emoji picker against the soft keyboard, resolving Innertube commands
 * from button renderers or action items, dismissing a dialog or sheet before resolving a service
 * endpoint, cancelling a pending operation, or logging a creation button click and resolving its
 * navigation endpoint. Each constructor stores its three collaborators in firstArg, secondArg and
 * thirdArg in its own order. onClick casts those slots back according to the action code, so a
 * constructor paired with the wrong code fails with a ClassCastException.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;

import com.google.android.libraries.youtube.creation.common.ui.CreationButtonView;
import com.google.protobuf.GeneratedMessageLite;

import java.util.Map;

public final class MultiActionClickListener
        implements View.OnClickListener {
    /**
     * Fixed at construction. Values 0 to 8 select explicit branches of onClick, and every other
     * value falls to the default creation-button branch.
     */
    private final int actionType;
    /**
     * These three untyped slots take their meaning from actionType, and each constructor fills all
     * three.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    
    /**
     * Matches the casts of actions 3 and 4: the renderer goes in firstArg, the parameter map in
     * secondArg and the banner controller in thirdArg.
     */
    public MultiActionClickListener(LinkVerificationBannerController address,
                                    ButtonRenderer event,
                                    Map contextData,
                                    int action
    ) {
        this.actionType = action;
        this.firstArg = event;
        this.secondArg = contextData;
        this.thirdArg = address;
    }
    
    /**
     * Matches the casts of action 8: the pending operation goes in firstArg, the controller in
     * secondArg and the button in thirdArg.
     */
    public MultiActionClickListener(CancelButtonController api,
                                    PendingOperation callback,
                                    Button track,
                                    int action
    ) {
        this.actionType = action;
        this.secondArg = api;
        this.firstArg = callback;
        this.thirdArg = track;
    }
    
    /**
     * Matches the default branch: the handler goes in firstArg, the renderer in secondArg and the
     * creation button view in thirdArg.
     */
    public MultiActionClickListener(CreationButtonHandler callback,
                                    CreationButtonView view,
                                    ButtonRenderer obj,
                                    int action
    ) {
        this.actionType = action;
        this.firstArg = callback;
        this.thirdArg = view;
        this.secondArg = obj;
    }
    
    /**
     * Matches actions 0 and 2: the composer or dialog fragment goes in secondArg. drawable1 goes
     * in thirdArg and is shown after the picker is hidden, and drawable2 goes in firstArg and is
     * shown while the picker is open.
     */
    public MultiActionClickListener(Object wrapper,
                                    Drawable drawable1,
                                    Drawable drawable2,
                                    int action
    ) {
        this.actionType = action;
        this.secondArg = wrapper;
        this.thirdArg = drawable1;
        this.firstArg = drawable2;
    }
    
    /**
     * Matches action 1: the renderer message goes in firstArg, the session map in secondArg and
     * the command handler in thirdArg.
     */
    public MultiActionClickListener(Object bridge,
                                    GeneratedMessageLite registry,
                                    Map params,
                                    int action
    ) {
        this.actionType = action;
        this.thirdArg = bridge;
        this.firstArg = registry;
        this.secondArg = params;
    }
    
    /**
     * Matches actions 5 and 6: the args provider goes in firstArg, the button renderer in
     * secondArg and the dialog or sheet handler in thirdArg.
     */
    public MultiActionClickListener(Object handler,
                                    ButtonRenderer obj,
                                    ArgsProvider creator,
                                    int action
    ) {
        this.actionType = action;
        this.thirdArg = handler;
        this.secondArg = obj;
        this.firstArg = creator;
    }
    
    @Override
    public void onClick(View view) {
        switch (actionType) {
            case 0: {
                CommentComposer wrapper = (CommentComposer) secondArg;
                EmojiPicker picker = wrapper.emojiPicker;
                // When the picker is open, the click closes it and gives input back to the
                // keyboard. Focus is requested before the keyboard is shown so that the keyboard
                // targets the comment input.
                if (picker.isShowing) {
                    Drawable showDrawable =
                            (Drawable) thirdArg;
                    picker.hide();
                    wrapper.commentInput.requestFocus();
                    ViewUtils.showSoftKeyboard(wrapper.commentInput);
                    wrapper.emojiToggleIcon.setImageDrawable(showDrawable);
                } else {
                    // Otherwise the picker opens, and the toggle icon switches to the drawable
                    // held in firstArg.
                    Drawable hideDrawable = (Drawable) firstArg;
                    wrapper.showEmojiPicker();
                    wrapper.emojiToggleIcon.setImageDrawable(hideDrawable);
                }
                break;
            }
            
            case 1: {
                // Reads the Partnership extension off the renderer message. If the field is unset,
                // the extension's default value is used instead of being converted.
                GeneratedMessageLite.GeneratedExtension partnershipExtension = GeneratedMessageLite.checkIsLite(Partnership.partnership);
                GeneratedMessageLite.ExtendableMessage message = (GeneratedMessageLite.ExtendableMessage) firstArg;
                message.verifyExtension(partnershipExtension);
                Object value = message.extensions.getField(partnershipExtension.descriptor);
                Partnership partner = (Partnership) (value == null
                        ? partnershipExtension.defaultValue
                        : partnershipExtension.fromFieldValue(value));
                // This is the same object as message, viewed as a ButtonRenderer so its presence
                // bits and commands can be read.
                ButtonRenderer renderer = (ButtonRenderer) firstArg;
                
                ButtonCommandHandler listener =
                        (ButtonCommandHandler) thirdArg;
                
                // The disabled path needs bits 0x8 and 0x10000 of presenceBits plus isDisabled.
                // For example, presenceBits 0x10008 with isDisabled true resolves disabledCommand,
                // or the default command if it is null. It does so without the session map and
                // returns before the acknowledgement check.
                if ((renderer.presenceBits & 8) != 0
                        && renderer.isDisabled
                        && (renderer.presenceBits & 0x10000) != 0
                ) {
                    InnertubeCommand disabledCommand = renderer.disabledCommand;
                    listener.eventContext.resolve(
                            disabledCommand == null ? InnertubeCommand.defaultInstance : disabledCommand
                    );
                    return;
                }
                
                Map sessionParams = (Map) secondArg;
                
                // The linked entity may require the viewer to acknowledge it first.
                if ((partner.bitField & 0x01) != 0
                        && !partner.entityKey.isEmpty()
                ) {
                    // Looks up the cached acknowledgement entity for the current account by
                    // entityKey. A missing cache entry comes back as null and falls through to the
                    // normal command instead of stopping the click.
                    ViewerAckEntity entity = (ViewerAckEntity) listener.entityStore
                            .forAccount(listener.accountProvider.getCurrentAccount())
                            .withKey(partner.entityKey)
                            .ofType(ViewerAckEntity.class)
                            .getCached();
                    if (entity != null && entity.getShouldRequireViewerAck()) {
                        InnertubeCommand ackCommand = partner.ackCommand;
                        listener.eventContext.resolve(
                                ackCommand == null ? InnertubeCommand.defaultInstance : ackCommand
                        );
                        return;
                    }
                }
                
                // The normal path runs only when bit 0x2000 is set, and unlike the two earlier
                // paths it forwards sessionParams. With that bit clear, the click does nothing.
                if ((renderer.presenceBits & 0x2000) != 0) {
                    InnertubeCommand command = renderer.command;
                    listener.eventContext.resolve(
                            command == null ? InnertubeCommand.defaultInstance : command,
                            sessionParams
                    );
                }
                break;
            }
            
            case 2: {
                CommentDialogFragment fragment = (CommentDialogFragment) secondArg;
                EmojiPicker picker = fragment.emojiPicker;
                if (picker.isShowing) {
                    Drawable showDrawable =
                            (Drawable) thirdArg;
                    picker.hide();
                    fragment.commentInput.requestFocus();
                    ViewUtils.showSoftKeyboard(fragment.commentInput);
                    fragment.emojiToggleIcon.setImageDrawable(showDrawable);
                } else {
                    Drawable hideDrawable = (Drawable) firstArg;
                    fragment.showEmojiPicker();
                    fragment.emojiToggleIcon.setImageDrawable(hideDrawable);
                }
                break;
            }
            
            case 3: {
                ButtonRenderer event = (ButtonRenderer) firstArg;
                LinkVerificationBannerController workTracker = (LinkVerificationBannerController) thirdArg;
                InnertubeCommand command = event.command;
                // A null command is replaced by InnertubeCommand.defaultInstance, so resolve
                // always receives a command, together with the map from secondArg.
                workTracker.eventContext.resolve(command == null ? InnertubeCommand.defaultInstance : command,
                                                        (Map) secondArg
                );
                break;
            }
            
            // Handled exactly like action 3.
            case 4: {
                ButtonRenderer event = (ButtonRenderer) firstArg;
                LinkVerificationBannerController workTracker = (LinkVerificationBannerController) thirdArg;
                InnertubeCommand command = event.command;
                workTracker.eventContext.resolve(command == null ? InnertubeCommand.defaultInstance : command,
                                                        (Map) secondArg
                );
                break;
            }
            
            case 5: {
                DialogCommandHandler handler = (DialogCommandHandler) thirdArg;
                handler.dialog.dismiss();
                
                Object item = secondArg;
                ArgsProvider event = (ArgsProvider) firstArg;
                
                // Starts from the renderer's own command arguments and then overlays the
                // provider's arguments. Under Map.putAll, the provider's value wins when both have
                // the same key.
                Map map = CommandArgs.forRenderer(item);
                map.putAll(event.getArgs());
                // This branch resolves the renderer's serviceEndpoint, not the command or
                // navigationEndpoint that other branches use.
                InnertubeCommand context = ((ButtonRenderer) item).serviceEndpoint;
                if (context == null) context = InnertubeCommand.defaultInstance;
                
                handler.eventContext.resolve(
                        context,
                        map
                );
                break;
            }
            
            case 6: {
                SheetCommandHandler handler = (SheetCommandHandler) thirdArg;
                // The handler's flag is cleared before the sheet is dismissed, so it already reads
                // false while dismissal runs.
                handler.isShowing = false;
                handler.sheet.dismiss();
                Object payload = secondArg;
                ArgsProvider event = (ArgsProvider) firstArg;
                
                Map map = CommandArgs.forRenderer(payload);
                map.putAll(event.getArgs());
                InnertubeCommand target = ((ButtonRenderer) payload).serviceEndpoint;
                if (target == null) target = InnertubeCommand.defaultInstance;
                
                handler.eventContext.resolve(
                        target,
                        map
                );
                break;
            }
            
            case 7: {
                ActionItem action = (ActionItem) firstArg;
                ActionItemHandler handler = (ActionItemHandler) thirdArg;
                Map params = (Map) secondArg;
                
                // Resolves the action item's command with the map from secondArg, falling back to
                // the default command when the command is unset.
                InnertubeCommand target = action.command;
                if (target == null) target = InnertubeCommand.defaultInstance;
                
                handler.eventContext.resolve(
                        target,
                        params
                );
                break;
            }
            
            case 8: {
                CancelButtonController controller = (CancelButtonController) secondArg;
                PendingOperation operation = (PendingOperation) firstArg;
                Button button = (Button) thirdArg;
                
                // Logs the click with a fixed identifier before anything is cancelled.
                controller.logClick(293229);
                // Sets the shared cancelled flag first, then calls cancel(false) on the future,
                // which does not interrupt a task that is already running.
                operation.cancelled.set(true);
                operation.future.cancel(false);
                // Detaches this listener so later taps on the same button do nothing, then takes
                // the controller out of its in-progress state.
                button.setOnClickListener(null);
                controller.setInProgress(false);
                break;
            }
            
            // Catches every action code other than 0 to 8, so it reads the slots in the order the
            // creation-button constructor stores them.
            default: {
                CreationButtonHandler event = (CreationButtonHandler) firstArg;
                CreationButtonView buttonView = (CreationButtonView) thirdArg;
                
                // Log the button click
                InteractionLogger eventCat = event.interactionLogger;
                VisualElement eventId = buttonView.visualElement;
                // The click is logged only when both the logger and the view's visual element
                // exist. The resolution below runs whether or not logging happened.
                if (eventId != null && eventCat != null) {
                    new ClickLogEvent(eventCat, eventId).send();
                }
                
                ButtonRenderer wrapper = (ButtonRenderer) secondArg;
                InnertubeCommand tapEvent = wrapper.navigationEndpoint;
                if (tapEvent == null) {
                    tapEvent = InnertubeCommand.defaultInstance;
                }
                
                CommandResolver eventIdentifier = event.eventContext;
                // With no command resolver, the navigation endpoint is dropped and the click only
                // logs.
                if (eventIdentifier != null) {
                    eventIdentifier.resolve(tapEvent);
                }
                break;
            }
        }
    }
}
