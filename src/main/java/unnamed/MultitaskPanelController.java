/*
 * Opens the multitask media panel on the engagement-panel surface by building protobuf-lite
 * messages and handing the result to commandHandler as a single command. Two discovery commands
 * are built once in the static initializer and attached to every full panel. showMultitaskPanel
 * returns early if the visible panel already carries the PAmedia_hub_multitask header tag.
 * Otherwise a flag chooses between a complete panel, whose header and body elements are converted
 * through the PanelState from lazyState, and a bare panel update that has only an identifier and
 * default configuration. Each field write follows the protobuf-lite pattern: copyOnWrite,
 * assignment, then the field's presence bit.
 */
package unnamed;

import anddea.youtube.R;

import android.content.Context;

import com.google.android.libraries.blocks.Container;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protos.youtube.elements.CommandOuterClass$Command;

import java.util.Collections;

public final class MultitaskPanelController implements MultitaskPanel {
    private final Context context;
    public final Container container;
    private final CommandResolver commandHandler;
    private final EngagementPanels panelStrings;
    private final ExperimentFlags flagService;
    /**
     * Supplies the PanelState created through LazyInitializer; it is read through getLazyState,
     * which rejects null.
     */
    private final LazyProvider lazyState;
    /**
     * Command carrying a DiscoveryConfig with one remote-discovery strategy; the full panel
     * appends it to its context items.
     */
    private static final InnertubeCommand cachedNoPlaybackCommand;
    /**
     * Command carrying a DiscoveryStrategyList with the remote strategy value; the full panel uses
     * it as its playback context item.
     */
    private static final InnertubeCommand cachedPlaybackCommand;

    static {
        // Built once at class load and shared by every panel, since built protobuf messages are
        // not changed afterwards. The repeated getClass() calls are null checks that throw early.
        GeneratedMessageLite.ExtendableBuilder itemBuilder = (GeneratedMessageLite.ExtendableBuilder) InnertubeCommand.defaultInstance.createBuilder();
        itemBuilder.getClass();
        GeneratedMessageLite.GeneratedExtension descriptor = DiscoveryConfig.extension;
        descriptor.getClass();
        GeneratedMessageLite.Builder configBuilder = DiscoveryConfig.DEFAULT_INSTANCE.createBuilder();
        configBuilder.getClass();
        Collections.unmodifiableList(((DiscoveryConfig) configBuilder.instance).strategies).getClass();
        GeneratedMessageLite.Builder strategyBuilder = DiscoveryStrategyConfig.DEFAULT_INSTANCE.createBuilder();
        strategyBuilder.getClass();
        GeneratedMessageLite.Builder optionsBuilder = DiscoveryOptions.DEFAULT_INSTANCE.createBuilder();
        optionsBuilder.getClass();
        // copyOnWrite detaches the builder's instance before direct field writes, so the default
        // instance it started from stays unchanged.
        optionsBuilder.copyOnWrite();
        DiscoveryOptions options = (DiscoveryOptions) optionsBuilder.instance;
        // mode 3, with presence bit 1, is the only option set; the built options then become field
        // bit 2 of the strategy config.
        options.mode = 3;
        options.bitField |= 1;
        GeneratedMessageLite builtOptions = optionsBuilder.build();
        builtOptions.getClass();
        DiscoveryOptions optionsMessage = (DiscoveryOptions) builtOptions;
        strategyBuilder.copyOnWrite();
        DiscoveryStrategyConfig strategy = (DiscoveryStrategyConfig) strategyBuilder.instance;
        strategy.options = optionsMessage;
        strategy.bitField |= 2;
        DiscoveryStrategy remoteStrategy = DiscoveryStrategy.MDX_DEVICE_DISCOVERY_STRATEGY_REMOTE;
        remoteStrategy.getClass();
        strategyBuilder.copyOnWrite();
        DiscoveryStrategyConfig strategy2 = (DiscoveryStrategyConfig) strategyBuilder.instance;
        // Stores the enum's numeric value, because protobuf-lite keeps enum fields as ints, and
        // marks it with presence bit 1.
        strategy2.strategy = remoteStrategy.value;
        strategy2.bitField |= 1;
        GeneratedMessageLite builtStrategy = strategyBuilder.build();
        builtStrategy.getClass();
        DiscoveryStrategyConfig strategyMessage = (DiscoveryStrategyConfig) builtStrategy;
        configBuilder.copyOnWrite();
        DiscoveryConfig config = (DiscoveryConfig) configBuilder.instance;
        Internal.ProtobufList strategies = config.strategies;
        // A default message's repeated field is immutable, so it is replaced by a mutable copy
        // before the first add; the same guard appears wherever this class appends to a list.
        if (!strategies.isModifiable()) {
            config.strategies = GeneratedMessageLite.mutableCopy(strategies);
        }
        config.strategies.add(strategyMessage);
        GeneratedMessageLite builtConfig = configBuilder.build();
        builtConfig.getClass();
        // Attaches the config as an extension of a fresh InnertubeCommand, then builds that
        // command into the no-playback constant.
        ExtensionHelper.setExtension(descriptor, (DiscoveryConfig) builtConfig, itemBuilder);
        cachedNoPlaybackCommand = ExtensionHelper.buildContextItem(itemBuilder);
        GeneratedMessageLite.ExtendableBuilder listItemBuilder = (GeneratedMessageLite.ExtendableBuilder) InnertubeCommand.defaultInstance.createBuilder();
        listItemBuilder.getClass();
        GeneratedMessageLite.GeneratedExtension descriptor2 = DiscoveryStrategyList.extension;
        descriptor2.getClass();
        GeneratedMessageLite.Builder strategyListBuilder = DiscoveryStrategyList.DEFAULT_INSTANCE.createBuilder();
        strategyListBuilder.getClass();
        DiscoveryStrategyList strategyList = (DiscoveryStrategyList) strategyListBuilder.instance;
        new Internal.ListAdapter(strategyList.strategies, DiscoveryStrategyList.STRATEGY_CONVERTER);
        DiscoveryStrategy remoteStrategy2 = DiscoveryStrategy.MDX_DEVICE_DISCOVERY_STRATEGY_REMOTE;
        remoteStrategy2.getClass();
        strategyListBuilder.copyOnWrite();
        DiscoveryStrategyList strategyList2 = (DiscoveryStrategyList) strategyListBuilder.instance;
        Internal.IntList strategyValues = strategyList2.strategies;
        if (!strategyValues.isModifiable()) {
            strategyList2.strategies = GeneratedMessageLite.mutableCopy(strategyValues);
        }
        // The strategy list stores raw ints, so the enum's value is appended rather than the enum
        // itself.
        strategyList2.strategies.addInt(remoteStrategy2.value);
        GeneratedMessageLite builtStrategyList = strategyListBuilder.build();
        builtStrategyList.getClass();
        ExtensionHelper.setExtension(descriptor2, (DiscoveryStrategyList) builtStrategyList, listItemBuilder);
        cachedPlaybackCommand = ExtensionHelper.buildContextItem(listItemBuilder);
    }

    /**
     * Every argument is null-checked with getClass(), so a null argument fails at construction
     * rather than later, when the panel is shown.
     */
    public MultitaskPanelController(Context context, Container container, CommandResolver commandHandler, MdxSessionController controller, EngagementPanels panelStrings, ExperimentFlags flagService) {
        context.getClass();
        container.getClass();
        commandHandler.getClass();
        controller.getClass();
        panelStrings.getClass();
        flagService.getClass();
        this.context = context;
        this.container = container;
        this.commandHandler = commandHandler;
        this.panelStrings = panelStrings;
        this.flagService = flagService;
        LazyInitializer initializer = new LazyInitializer(this, 14);
        lazyState = LazyRefs.of(initializer);
    }

    /**
     * Returns the PanelState held by lazyState and throws on null; both converter calls in
     * showMultitaskPanel obtain it here.
     */
    private final PanelState getLazyState() {
        Object value = lazyState.get();
        value.getClass();
        return (PanelState) value;
    }

    /**
     * Resolves a string resource and throws if the result is null, so the header fields never
     * receive null.
     */
    private final String getStringResource(int resId) {
        String string = context.getString(resId);
        string.getClass();
        return string;
    }

    @Override
    public final void showMultitaskPanel() {
        // The same surface type selects the panel to inspect here and is later stamped onto the
        // element-model and action identifiers.
        SurfaceType surfaceType = SurfaceType.ENGAGEMENT_PANEL_SURFACE_NATIVE_ALL;
        EngagementPanel panel = this.panelStrings.getPanel(surfaceType);
        panel.getClass();
        // Duplicate guard: the header tag is read only while the panel is showing, and a tag equal
        // to PAmedia_hub_multitask means the multitask panel is already up, so nothing is sent.
        if (panel.isShowing()) {
            Object panelData = panel.state.data;
            String headerKey = null;
            if (panelData != null) {
                PanelRenderer renderer = ((PanelModel) panelData).getRenderer();
                if (renderer != null) {
                    HeaderRenderer headerRenderer;
                    // identifierCase 18 is the oneof branch in which identifier holds a
                    // HeaderRenderer; for any other case the default instance is used and its
                    // default tag is compared.
                    if (renderer.identifierCase == 18) {
                        headerRenderer = (HeaderRenderer) renderer.identifier;
                    } else {
                        headerRenderer = HeaderRenderer.DEFAULT_INSTANCE;
                    }
                    // A missing panel model or renderer leaves headerKey null before the
                    // comparison.
                    if (headerRenderer != null) {
                        headerKey = headerRenderer.tag;
                    }
                }
            }
            if (Equality.areEqual(headerKey, "PAmedia_hub_multitask")) {
                return;
            }
        }
        // Flag 45738354, defaulting to false, selects the full panel build; when it is off,
        // control skips this block and sends the bare PanelUpdate at the end.
        if (flagService.isEnabled(45738354L, false)) {
            PanelState headerConverter = getLazyState();
            GeneratedMessageLite.Builder headerModelBuilder = MultitaskHeaderModel.DEFAULT_INSTANCE.createBuilder();
            headerModelBuilder.getClass();
            GeneratedMessageLite.Builder headerDataBuilder = MultitaskHeaderData.DEFAULT_INSTANCE.createBuilder();
            headerDataBuilder.getClass();
            headerDataBuilder.copyOnWrite();
            MultitaskHeaderData headerData = (MultitaskHeaderData) headerDataBuilder.instance;
            headerData.bitField |= 0x20;
            // Presence bit 0x20 marks the entity key; the element model further down reuses this
            // exact key string.
            headerData.entityKey = "/youtube/app/mdx/media_hub_multitask_header_entity_key";
            // Each localized string gets its own presence bit, from 0x80 up to 0x4000;
            // getStringResource rejects null before any of them is written.
            String noPlaybackTitle = getStringResource(R.string.multitask_panel_header_no_playback_title);
            headerDataBuilder.copyOnWrite();
            headerData = (MultitaskHeaderData) headerDataBuilder.instance;
            headerData.bitField |= 0x80;
            headerData.noPlaybackTitle = noPlaybackTitle;
            String withPlaybackTitle = getStringResource(R.string.multitask_panel_header_with_playback_title);
            headerDataBuilder.copyOnWrite();
            headerData = (MultitaskHeaderData) headerDataBuilder.instance;
            headerData.bitField |= 0x100;
            headerData.withPlaybackTitle = withPlaybackTitle;
            String emptyVideoTitle = getStringResource(R.string.empty_playback_video_title);
            headerDataBuilder.copyOnWrite();
            headerData = (MultitaskHeaderData) headerDataBuilder.instance;
            headerData.bitField |= 0x400;
            headerData.emptyVideoTitle = emptyVideoTitle;
            String emptyVideoDescription = getStringResource(R.string.empty_playback_video_description);
            headerDataBuilder.copyOnWrite();
            headerData = (MultitaskHeaderData) headerDataBuilder.instance;
            headerData.bitField |= 0x800;
            headerData.emptyVideoDescription = emptyVideoDescription;
            String microphoneButtonTitle = getStringResource(R.string.connected_microphone_button_title);
            headerDataBuilder.copyOnWrite();
            headerData = (MultitaskHeaderData) headerDataBuilder.instance;
            headerData.bitField |= 0x1000;
            headerData.microphoneButtonTitle = microphoneButtonTitle;
            String remoteButtonTitle = getStringResource(R.string.connected_remote_button_title);
            headerDataBuilder.copyOnWrite();
            headerData = (MultitaskHeaderData) headerDataBuilder.instance;
            headerData.bitField |= 0x2000;
            headerData.remoteButtonTitle = remoteButtonTitle;
            String queueButtonTitle = getStringResource(R.string.connected_queue_button_title);
            headerDataBuilder.copyOnWrite();
            headerData = (MultitaskHeaderData) headerDataBuilder.instance;
            headerData.bitField |= 0x4000;
            headerData.queueButtonTitle = queueButtonTitle;
            // The header's command is a Command whose showPanelCommand extension wraps an
            // InnertubeCommand carrying a ShowPanelCommand; the nesting is built from the inside
            // out.
            GeneratedMessageLite.ExtendableBuilder commandBuilder = (GeneratedMessageLite.ExtendableBuilder) CommandOuterClass$Command.a.createBuilder();
            commandBuilder.getClass();
            GeneratedMessageLite.GeneratedExtension extension = CommandExtensions.showPanelCommand;
            extension.getClass();
            GeneratedMessageLite contextItemDefault = InnertubeCommand.defaultInstance;
            GeneratedMessageLite.ExtendableBuilder playPauseCommandBuilder = (GeneratedMessageLite.ExtendableBuilder) contextItemDefault.createBuilder();
            playPauseCommandBuilder.getClass();
            GeneratedMessageLite.GeneratedExtension descriptor1 = ShowPanelCommand.extension;
            descriptor1.getClass();
            GeneratedMessageLite.Builder showCommandBuilder = ShowPanelCommand.DEFAULT_INSTANCE.createBuilder();
            showCommandBuilder.getClass();
            GeneratedMessageLite identifierDefault = HeaderRenderer.DEFAULT_INSTANCE;
            GeneratedMessageLite.Builder identifierBuilder = identifierDefault.createBuilder();
            identifierBuilder.getClass();
            // configureIdentifier fills the identifier builder before buildIdentifier; every
            // identifier in this method is made with this same configure-then-build pair.
            PanelProtoHelper.configureIdentifier(identifierBuilder);
            HeaderRenderer identifier = PanelProtoHelper.buildIdentifier(identifierBuilder);
            showCommandBuilder.copyOnWrite();
            ShowPanelCommand showCommand = (ShowPanelCommand) showCommandBuilder.instance;
            showCommand.target = identifier;
            // targetCase 4 records which oneof branch target holds; it is set together with target
            // so that the two agree.
            showCommand.targetCase = 4;
            PanelProtoHelper.configureShowCommand(showCommandBuilder);
            ExtensionHelper.setExtension(descriptor1, PanelProtoHelper.buildShowCommand(showCommandBuilder), playPauseCommandBuilder);
            commandBuilder.setExtension(extension, ExtensionHelper.buildContextItem(playPauseCommandBuilder));
            CommandOuterClass$Command command = CommandBuilders.buildCommand(commandBuilder);
            headerDataBuilder.copyOnWrite();
            headerData = (MultitaskHeaderData) headerDataBuilder.instance;
            // The command takes presence bit 0x10 after every string field is set; the header data
            // is then built and placed in the header model under bit 1.
            headerData.command = command;
            headerData.bitField |= 0x10;
            GeneratedMessageLite builtHeaderData = headerDataBuilder.build();
            builtHeaderData.getClass();
            MultitaskHeaderData headerDataMessage = (MultitaskHeaderData) builtHeaderData;
            headerModelBuilder.copyOnWrite();
            MultitaskHeaderModel headerModel = (MultitaskHeaderModel) headerModelBuilder.instance;
            headerModel.header = headerDataMessage;
            headerModel.bitField |= 1;
            GeneratedMessageLite builtHeaderModel = headerModelBuilder.build();
            builtHeaderModel.getClass();
            MultitaskHeaderModel headerModelMessage = (MultitaskHeaderModel) builtHeaderModel;
            // ensureReady runs on the PanelState before each convert. convert turns the header
            // model into an ElementRenderer using the ElementRenderer parser and the numeric key
            // given, and the result is null-checked.
            headerConverter.ensureReady();
            GeneratedMessageLite elementDefault = ElementRenderer.DEFAULT_INSTANCE;
            ElementRenderer headerElement = (ElementRenderer) headerConverter.convert(-1408058848, headerModelMessage, elementDefault.getParserForType());
            headerElement.getClass();
            GeneratedMessageLite.Builder elementModelBuilder = PanelElementModel.DEFAULT_INSTANCE.createBuilder();
            elementModelBuilder.getClass();
            // This identifier also gets the surface type, unlike the one inside the header command
            // above, and it names the element model.
            GeneratedMessageLite.Builder surfaceIdentifierBuilder = identifierDefault.createBuilder();
            surfaceIdentifierBuilder.getClass();
            PanelProtoHelper.configureIdentifier(surfaceIdentifierBuilder);
            PanelProtoHelper.setSurface(surfaceType, surfaceIdentifierBuilder);
            HeaderRenderer headerRenderer1 = PanelProtoHelper.buildIdentifier(surfaceIdentifierBuilder);
            elementModelBuilder.copyOnWrite();
            PanelElementModel elementModel = (PanelElementModel) elementModelBuilder.instance;
            elementModel.identifier = headerRenderer1;
            elementModel.bitField |= 0x200;
            elementModelBuilder.copyOnWrite();
            elementModel = (PanelElementModel) elementModelBuilder.instance;
            elementModel.bitField |= 0x2000;
            // Same entity key as the header data at the start of this branch, so the element model
            // and the header name one entity; enabled is then set true with bit 0x40000.
            elementModel.entityKey = "/youtube/app/mdx/media_hub_multitask_header_entity_key";
            elementModelBuilder.copyOnWrite();
            elementModel = (PanelElementModel) elementModelBuilder.instance;
            elementModel.bitField |= 0x40000;
            elementModel.enabled = true;
            GeneratedMessageLite builtElementModel = elementModelBuilder.build();
            builtElementModel.getClass();
            PanelElementModel elementModelMessage = (PanelElementModel) builtElementModel;
            // Obtains the PanelState again through getLazyState and readies it before converting
            // the element model under a different numeric key.
            PanelState state = getLazyState();
            state.ensureReady();
            ElementRenderer contentElement = (ElementRenderer) state.convert(-1080495474, elementModelMessage, elementDefault.getParserForType());
            contentElement.getClass();
            GeneratedMessageLite.Builder panelHeaderBuilder = PanelHeader.DEFAULT_INSTANCE.createBuilder();
            panelHeaderBuilder.getClass();
            GeneratedMessageLite fetchedContent = ExtendableRenderer.DEFAULT_INSTANCE;
            GeneratedMessageLite.ExtendableBuilder headerContainerBuilder = (GeneratedMessageLite.ExtendableBuilder) fetchedContent.createBuilder();
            // Each converted element is wrapped in its own ExtendableRenderer built from the same
            // default, then stored in the oneof of the header or the content with case 153515154.
            ElementHelper.setElement(headerContainerBuilder, headerElement);
            GeneratedMessageLite builtHeaderContainer = headerContainerBuilder.build();
            builtHeaderContainer.getClass();
            ExtendableRenderer headerContainer = (ExtendableRenderer) builtHeaderContainer;
            panelHeaderBuilder.copyOnWrite();
            PanelHeader panelHeader = (PanelHeader) panelHeaderBuilder.instance;
            panelHeader.element = headerContainer;
            panelHeader.elementCase = 153515154;
            GeneratedMessageLite builtPanelHeader = panelHeaderBuilder.build();
            builtPanelHeader.getClass();
            PanelHeader panelHeaderMessage = (PanelHeader) builtPanelHeader;
            GeneratedMessageLite.Builder panelContentBuilder = PanelContent.DEFAULT_INSTANCE.createBuilder();
            panelContentBuilder.getClass();
            GeneratedMessageLite.ExtendableBuilder contentContainerBuilder = (GeneratedMessageLite.ExtendableBuilder) fetchedContent.createBuilder();
            ElementHelper.setElement(contentContainerBuilder, contentElement);
            GeneratedMessageLite builtContentContainer = contentContainerBuilder.build();
            builtContentContainer.getClass();
            ExtendableRenderer contentContainer = (ExtendableRenderer) builtContentContainer;
            panelContentBuilder.copyOnWrite();
            PanelContent panelContent = (PanelContent) panelContentBuilder.instance;
            panelContent.element = contentContainer;
            panelContent.elementCase = 153515154;
            GeneratedMessageLite builtPanelContent = panelContentBuilder.build();
            builtPanelContent.getClass();
            PanelContent panelContentMessage = (PanelContent) builtPanelContent;
            GeneratedMessageLite.Builder rendererBuilder = PanelRenderer.DEFAULT_INSTANCE.createBuilder();
            rendererBuilder.getClass();
            GeneratedMessageLite.Builder rendererIdentifierBuilder = identifierDefault.createBuilder();
            rendererIdentifierBuilder.getClass();
            PanelProtoHelper.configureIdentifier(rendererIdentifierBuilder);
            // The renderer's identifier is set before configurePanel; the header, under bit 4, and
            // the body, under bit 2, are attached after.
            PanelProtoHelper.setIdentifier(PanelProtoHelper.buildIdentifier(rendererIdentifierBuilder), rendererBuilder);
            PanelProtoHelper.configurePanel(rendererBuilder);
            rendererBuilder.copyOnWrite();
            PanelRenderer renderer = (PanelRenderer) rendererBuilder.instance;
            renderer.header = panelHeaderMessage;
            renderer.bitField |= 4;
            rendererBuilder.copyOnWrite();
            renderer = (PanelRenderer) rendererBuilder.instance;
            renderer.body = panelContentMessage;
            renderer.bitField |= 2;
            // Appends the shared no-playback command to contextItems, first making a mutable copy
            // if the list is still the immutable default.
            Collections.unmodifiableList(renderer.contextItems).getClass();
            InnertubeCommand contextItem = MultitaskPanelController.cachedNoPlaybackCommand;
            contextItem.getClass();
            rendererBuilder.copyOnWrite();
            renderer = (PanelRenderer) rendererBuilder.instance;
            Internal.ProtobufList commands = renderer.contextItems;
            if (!commands.isModifiable()) {
                renderer.contextItems = GeneratedMessageLite.mutableCopy(commands);
            }
            renderer.contextItems.add(contextItem);
            InnertubeCommand playbackCommand = MultitaskPanelController.cachedPlaybackCommand;
            playbackCommand.getClass();
            rendererBuilder.copyOnWrite();
            renderer = (PanelRenderer) rendererBuilder.instance;
            // The shared playback command fills playbackContextItem, with presence bit 0x10000.
            renderer.playbackContextItem = playbackCommand;
            renderer.bitField |= 0x10000;
            PanelRenderer rendererMessage = PanelProtoHelper.buildPanel(rendererBuilder);
            GeneratedMessageLite.Builder panelBuilder = EngagementPanelAction.DEFAULT_INSTANCE.createBuilder();
            panelBuilder.getClass();
            // The action identifier carries the surface type, like the element model's; the
            // finished renderer goes into a PanelSpec that is stored on the action with bit 8.
            GeneratedMessageLite.Builder actionIdentifierBuilder = identifierDefault.createBuilder();
            actionIdentifierBuilder.getClass();
            PanelProtoHelper.configureIdentifier(actionIdentifierBuilder);
            PanelProtoHelper.setSurface(surfaceType, actionIdentifierBuilder);
            PanelActionProtos.setIdentifier(PanelProtoHelper.buildIdentifier(actionIdentifierBuilder), panelBuilder);
            GeneratedMessageLite.Builder specBuilder = PanelSpec.DEFAULT_INSTANCE.createBuilder();
            specBuilder.getClass();
            PanelProtoHelper.setPanel(rendererMessage, specBuilder);
            PanelSpec panelSpec = PanelProtoHelper.buildPanelSpec(specBuilder);
            panelBuilder.copyOnWrite();
            EngagementPanelAction action = (EngagementPanelAction) panelBuilder.instance;
            action.panelSpec = panelSpec;
            action.bitField |= 8;
            EngagementPanelAction actionMessage = PanelActionProtos.buildAction(panelBuilder);
            GeneratedMessageLite.ExtendableBuilder actionItemBuilder = (GeneratedMessageLite.ExtendableBuilder) contextItemDefault.createBuilder();
            actionItemBuilder.getClass();
            GeneratedMessageLite.GeneratedExtension descriptor2 = EngagementPanelAction.extension;
            descriptor2.getClass();
            ExtensionHelper.setExtension(descriptor2, actionMessage, actionItemBuilder);
            // The action is wrapped as an EngagementPanelAction extension of an InnertubeCommand
            // and resolved in one call; the return skips the fallback update.
            commandHandler.resolve(ExtensionHelper.buildContextItem(actionItemBuilder));
            return;
        }
        // Fallback path: sends an EngagementPanelAction whose panelUpdate, under bit 1, holds a
        // PanelSpec built from a renderer with only its identifier and the configurePanel
        // defaults: no header, body or context items. Neither identifier on this path sets the
        // surface type.
        GeneratedMessageLite.Builder builder = EngagementPanelAction.DEFAULT_INSTANCE.createBuilder();
        builder.getClass();
        GeneratedMessageLite identifierDefault = HeaderRenderer.DEFAULT_INSTANCE;
        GeneratedMessageLite.Builder identifierBuilder = identifierDefault.createBuilder();
        identifierBuilder.getClass();
        PanelProtoHelper.configureIdentifier(identifierBuilder);
        PanelActionProtos.setIdentifier(PanelProtoHelper.buildIdentifier(identifierBuilder), builder);
        GeneratedMessageLite.Builder updateBuilder = PanelUpdate.DEFAULT_INSTANCE.createBuilder();
        updateBuilder.getClass();
        GeneratedMessageLite.Builder specBuilder = PanelSpec.DEFAULT_INSTANCE.createBuilder();
        specBuilder.getClass();
        GeneratedMessageLite.Builder rendererBuilder = PanelRenderer.DEFAULT_INSTANCE.createBuilder();
        rendererBuilder.getClass();
        GeneratedMessageLite.Builder rendererIdentifierBuilder = identifierDefault.createBuilder();
        rendererIdentifierBuilder.getClass();
        PanelProtoHelper.configureIdentifier(rendererIdentifierBuilder);
        PanelProtoHelper.setIdentifier(PanelProtoHelper.buildIdentifier(rendererIdentifierBuilder), rendererBuilder);
        PanelProtoHelper.configurePanel(rendererBuilder);
        PanelProtoHelper.setPanel(PanelProtoHelper.buildPanel(rendererBuilder), specBuilder);
        PanelSpec panelSpec = PanelProtoHelper.buildPanelSpec(specBuilder);
        updateBuilder.copyOnWrite();
        PanelUpdate update = (PanelUpdate) updateBuilder.instance;
        update.spec = panelSpec;
        update.bitField |= 1;
        GeneratedMessageLite builtUpdate = updateBuilder.build();
        builtUpdate.getClass();
        PanelUpdate updateMessage = (PanelUpdate) builtUpdate;
        builder.copyOnWrite();
        EngagementPanelAction action = (EngagementPanelAction) builder.instance;
        action.panelUpdate = updateMessage;
        action.bitField |= 1;
        EngagementPanelAction actionMessage = PanelActionProtos.buildAction(builder);
        // Same wrapping as the full path: an extension on a fresh InnertubeCommand, then a single
        // resolve call.
        GeneratedMessageLite.ExtendableBuilder itemBuilder = (GeneratedMessageLite.ExtendableBuilder) InnertubeCommand.defaultInstance.createBuilder();
        itemBuilder.getClass();
        GeneratedMessageLite.GeneratedExtension descriptor = EngagementPanelAction.extension;
        descriptor.getClass();
        ExtensionHelper.setExtension(descriptor, actionMessage, itemBuilder);
        commandHandler.resolve(ExtensionHelper.buildContextItem(itemBuilder));
    }
}
