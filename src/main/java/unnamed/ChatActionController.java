/*
 * Drives a chat action button from a bound ChatActionCommand. bindCommand pulls a primary endpoint
 * and an optional secondary endpoint out of the command's nested payload, stores them, and hands
 * the command to any attached ActionPresenter. Text submissions and tag clicks resolve the primary
 * endpoint through the CommandResolver, with a TagCommandHandler in an extra map, while
 * triggerSecondaryEndpoint resolves the secondary one directly. replaceCommand and restoreCommand
 * keep one level of undo in previousCommand. Lifecycle callbacks forward to the presenter only
 * when one is attached, and every path that navigates needs setClickTarget to have run first.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.protobuf.GeneratedMessageLite;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatActionController implements ActionController, ChatLifecycleListener {
    /**
     * Null until attachPresenter runs and null again after release; every forwarding method checks
     * it before use.
     */
    public ActionPresenter presenter;
    /**
     * Primary endpoint taken from the command's button renderer; while it is null, onTextSubmit
     * and onTagClick do nothing.
     */
    public InnertubeCommand endpoint;
    /**
     * Non-null only when the last bound command's payload had its secondary flag set;
     * isSecondaryEnabled reports exactly this.
     */
    public InnertubeCommand secondaryEndpoint;
    private final Context context;
    private final ChatSession sessionInfo;
    public final InteractionLogger eventLogger;
    public final Navigator navigator;
    /**
     * Holds the command that replaceCommand displaced, so restoreCommand can rebind it once.
     */
    private ChatActionCommand previousCommand;


    private final CommandResolver commandRouter;
    private ChatActionCommand currentCommand;
    /**
     * Anchor passed to navigation and tag handlers; while it is null, dispatchEndpoint,
     * onTextSubmit and onTagClick do nothing.
     */
    public VisualElement clickTarget;


    public ChatActionController(Navigator navigator, CommandResolver commandRouter, InteractionLogger eventLogger, ChatSession sessionInfo, Context context) {

        this.navigator = navigator;
        this.commandRouter = commandRouter;
        this.eventLogger = eventLogger;
        this.sessionInfo = sessionInfo;
        this.context = context;
    }

    public ChatActionController(Navigator navigator, CommandResolver commandRouter, InteractionLogger eventLogger, ChatSession sessionInfo, Context context, byte[] bs) {
        this(navigator, commandRouter, eventLogger, sessionInfo, context);
    }

    // Returns the endpoint's tag with the current time appended, or null when it has no tag.
    public static final String getTimestampedTag(InnertubeCommand item) {
        // Reads the TagPayload extension; when the field is absent the extension's default value
        // is used, so tagPayload is not null at the check below.
        GeneratedMessageLite.GeneratedExtension key = GeneratedMessageLite.checkIsLite(TagPayload.extension);
        item.verifyExtension(key);

        Object obj2 = item.extensions.getField(key.descriptor);
        TagPayload tagPayload = (TagPayload) (obj2 == null ? key.defaultValue : key.fromFieldValue(obj2));

        // An empty tag yields null rather than a bare timestamp; otherwise the tag "abc" at time
        // 12345 gives "abc12345".
        if (tagPayload.tag.isEmpty()) {
            return null;
        } else {
            long currentTimeMillis = System.currentTimeMillis();
            return TextUtils.concat(new CharSequence[]{tagPayload.tag, String.valueOf(currentTimeMillis)}).toString();
        }
    }


    @Override
    public void attachPresenter(ActionPresenter actionPresenter) {
        // Attaching the same presenter again is a no-op, so prepare and setController run once per
        // distinct presenter.
        if (this.presenter != actionPresenter) {
            this.presenter = actionPresenter;
            actionPresenter.prepare();
            this.presenter.setController(this);

            // A command bound before this presenter arrived is shown at once, so the new presenter
            // catches up.
            ChatActionCommand command = this.currentCommand;
            if (command != null) {
                this.presenter.showCommand(command);
            }
        }
    }


    @Override
    public final void onCreate() {}

    @Override
    public final void onStart() {
        ActionPresenter actionPresenter = this.presenter;
        if (actionPresenter != null) {
            actionPresenter.start();
        }
    }

    @Override
    public final void onResume() {
        ActionPresenter actionPresenter = this.presenter;
        if (actionPresenter != null) {
            actionPresenter.resume();
        }
    }

    @Override
    public final void onPause() {
        ActionPresenter actionPresenter = this.presenter;
        if (actionPresenter != null) {
            actionPresenter.pause();
        }
    }



    @Override
    public final void bindCommand(ChatActionCommand command) {
        // Stored before the endpoints are extracted, so a later attachPresenter can replay it.
        this.currentCommand = command;

        // Each oneof access falls back to the default instance when the renderer case does not
        // match, and a missing button wrapper becomes the default wrapper, so this chain never
        // meets null.
        ChatActionButtonWrapper wrapper = (command.rendererCase == 121323709 ? (CommandPayload) command.renderer : CommandPayload.DEFAULT_INSTANCE).buttonWrapper;
        if (wrapper == null) {
            wrapper = ChatActionButtonWrapper.DEFAULT_INSTANCE;
        }

        // The primary endpoint is taken only when bit 4096 of the item's flags is set; otherwise
        // endpoint becomes null even if an earlier command had one.
        int endpointFlag = (wrapper.rendererCase == 65153809 ? (ChatItemProto) wrapper.renderer : ChatItemProto.DEFAULT_INSTANCE).bitField0 & 4096;
        InnertubeCommand contextItem = null;
        InnertubeCommand buttonEndpoint;
        if (endpointFlag != 0) {
            // The wrapper is read the same way again; an absent endpoint becomes the non-null
            // default command, so a set flag enables the primary endpoint.
            ChatActionButtonWrapper wrapper1 = (command.rendererCase == 121323709 ? (CommandPayload) command.renderer : CommandPayload.DEFAULT_INSTANCE).buttonWrapper;
            if (wrapper1 == null) {
                wrapper1 = ChatActionButtonWrapper.DEFAULT_INSTANCE;
            }
            buttonEndpoint = (wrapper1.rendererCase == 65153809 ? (ChatItemProto) wrapper1.renderer : ChatItemProto.DEFAULT_INSTANCE).endpoint;
            if (buttonEndpoint == null) {
                buttonEndpoint = InnertubeCommand.defaultInstance;
            }
        } else {
            buttonEndpoint = null;
        }
        this.endpoint = buttonEndpoint;

        int rendererCase = command.rendererCase;
        // Same pattern for the secondary endpoint, keyed on bit 16384 of the payload's own flags;
        // contextItem starts as null, so an unset bit clears any earlier secondary endpoint.
        if (((rendererCase == 121323709 ? (CommandPayload) command.renderer : CommandPayload.DEFAULT_INSTANCE).bitField0 & 16384) != 0) {
            contextItem = (rendererCase == 121323709 ? (CommandPayload) command.renderer : CommandPayload.DEFAULT_INSTANCE).secondaryEndpoint;
            if (contextItem == null) {
                contextItem = InnertubeCommand.defaultInstance;
            }
        }
        this.secondaryEndpoint = contextItem;
        // The presenter is told only after both endpoint fields are updated, so isSecondaryEnabled
        // already reflects the new command when it is shown.
        ActionPresenter actionPresenter = this.presenter;
        if (actionPresenter != null) {
            actionPresenter.showCommand(command);
        }
    }



    @Override
    public final boolean isSecondaryEnabled() {
        // True exactly when the last bound command carried a secondary endpoint.
        return this.secondaryEndpoint != null;
    }

    @Override
    public final void triggerSecondaryEndpoint() {

        InnertubeCommand contextItem = this.secondaryEndpoint;
        if (contextItem != null) {
            CommandResolver commandRouter = this.commandRouter;
            commandRouter.resolve(contextItem);
        }
    }

    @Override
    public final void onReady() {}


    @Override
    public final void dispatchEndpoint(InnertubeCommand endpoint) {
        // Without a click target the endpoint is dropped silently.
        if (this.clickTarget != null) {
            this.navigator.navigate(List.of(endpoint), this.clickTarget, true);
        }
    }


    @Override
    public final void replaceCommand(ChatActionCommand command) {
        // Only one level is kept: after replacing A with B and then B with C, previousCommand is B
        // and A cannot be restored.
        this.previousCommand = this.currentCommand;
        this.bindCommand(command);
    }


    @Override
    public final void restoreCommand() {
        // Does nothing when nothing is saved; the saved command is cleared after rebinding, so a
        // second restoreCommand is a no-op.
        ChatActionCommand command = this.previousCommand;
        if (command == null) {
            return;
        }
        this.bindCommand(command);
        this.previousCommand = null;
    }

    @Override
    public final void setClickTarget(VisualElement clickTarget) {
        this.clickTarget = clickTarget;
    }

    @Override
    public final void setSelectable(boolean selectable) {}


    @Override
    public final void handleAction(ChatItemProto chatItemProto) {
        int flags = chatItemProto.bitField0;

        // Bit 16384 wins: when both it and bit 256 are set, only the command is resolved and no
        // toast appears; with neither bit set nothing happens.
        if ((flags & 16384) != 0) {
            CommandResolver commandRouter = this.commandRouter;
            InnertubeCommand contextItem = chatItemProto.command;
            if (contextItem == null) {
                contextItem = InnertubeCommand.defaultInstance;
            }
            commandRouter.resolve(contextItem);

        } else if ((flags & 256) != 0) {
            ToastUtils.show(this.context, chatItemProto.text, 0);
        }
    }





    @Override
    public final void onTextSubmit(CharSequence query) {
        if (this.endpoint != null && this.clickTarget != null) {
            // A fresh map per call carries the handler under the endpoint-tag key alongside the
            // endpoint; the query is trimmed and the tag is re-timestamped on every submit.
            Map map = new HashMap();
            InnertubeCommand contextItem = this.endpoint;
            map.put("com.google.android.libraries.youtube.innertube.endpoint.tag", new TagCommandHandler(this.clickTarget, this.navigator, this.eventLogger, query.toString().trim(), getTimestampedTag(this.endpoint)));
            CommandResolver commandRouter = this.commandRouter;
            commandRouter.resolve(contextItem, map);
        }

    }

    @Override
    public final void onTagClick(TagClickReason reason) {
        if (this.endpoint != null && this.clickTarget != null) {
            Map map = new HashMap();
            InnertubeCommand contextItem = this.endpoint;
            VisualElement clickTarget = this.clickTarget;
            Navigator navigator = this.navigator;
            InteractionLogger eventLogger = this.eventLogger;
            ChatSession sessionInfo = this.sessionInfo;
            // Same path as onTextSubmit, but the handler is built from the session and the click
            // reason instead of query text.
            TagCommandHandler tagHandler = new TagCommandHandler(clickTarget, navigator, eventLogger, sessionInfo, reason, getTimestampedTag(this.endpoint), null, null, null);
            map.put("com.google.android.libraries.youtube.innertube.endpoint.tag", tagHandler);
            CommandResolver commandRouter = this.commandRouter;
            commandRouter.resolve(contextItem, map);
        }

    }


    @Override
    public final void onItemsChanged(List list) {}



    @Override
    public final void clearCommand() {
        // Unlike release, this keeps the presenter reference after releasing it, so a later
        // bindCommand is shown on the same presenter.
        ActionPresenter actionPresenter = this.presenter;
        if (actionPresenter != null) {
            actionPresenter.release();
        }
        this.currentCommand = null;
    }

    @Override
    public final void onDestroyView() {}

    @Override
    public final void release() {
        // The presenter is dropped after release, so attaching the same object again runs prepare
        // and setController again.
        ActionPresenter actionPresenter = this.presenter;
        if (actionPresenter != null) {
            actionPresenter.release();
            this.presenter = null;
        }
    }

}
