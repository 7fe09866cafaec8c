/*
 * Implements a Consumer whose accept action is picked by an integer fixed in the constructor. Each
 * case casts the shared target and the incoming value to the types that branch expects, then
 * either forwards the value to a handler or stores something derived from it on the target. The
 * protobuf cases read an extension out of a command, or build a details submessage and set it into
 * a builder's instance with a presence bit. If the target does not match the id, a
 * ClassCastException is thrown on the first accept, not at construction.
 */
package unnamed;

import anddea.youtube.R;

import android.util.Pair;
import android.view.View;
import android.widget.SeekBar;

import com.google.android.apps.youtube.proto.streaming.PlaybackDebugInfoOuterClass$FormatDebugInfo;
import com.google.android.libraries.youtube.creation.trim.ShortsVideoTrimView2;
import com.google.protobuf.GeneratedMessageLite;

import java.util.Optional;
import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class SwitchConsumer implements Consumer {
    /**
     * Values 0 through 19 each have their own case in accept; any other value, negative ones
     * included, goes to the default branch, which stores into an optional slot.
     */
    private final int switchId;
    /**
     * Its real type depends on switchId; for example, ids 0 and 2 expect SessionParameters and ids
     * 13 and 14 expect PlaybackSession.
     */
    public final Object target;

    public SwitchConsumer(Object target, int index) {
        this.switchId = index;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (this.switchId) {
            case 0: {
                // Reads the extension from the context item, falling back to its default value.
                GeneratedMessageLite.ExtendableMessage contextItem = (InnertubeCommand)value;
                GeneratedMessageLite.GeneratedExtension extension = GeneratedMessageLite.checkIsLite(PlaybackContextData.EXTENSION);
                // Protobuf lite throws IllegalArgumentException here if the extension does not
                // belong to this message type.
                contextItem.verifyExtension(extension);
                Object stored = contextItem.extensions.getField(extension.descriptor);
                // A missing field yields the extension's default value, so contextData is always
                // replaced, even when the command carries no such data.
                Object resolved = stored == null ? extension.defaultValue : extension.fromFieldValue(stored);
                ((SessionParameters)this.target).contextData = (PlaybackContextData)resolved;
                return;
            }
            case 1:
                ((ScreenEventHandler)this.target).handle((ScreenEvent)value);
                return;
            case 2:
                ((SessionParameters)this.target).label = (String)value;
                return;
            case 3: {
                ConnectorHolder holder = (ConnectorHolder)this.target;
                RouteConnector value2 = (RouteConnector)holder.connector;
                LazyProvider predicate = value2.tokenStoreProvider;
                MdxRoute item = (MdxRoute)value;
                TokenStore tokenStore = (TokenStore)predicate.get();
                String routeId = item.getId();
                String videoClientTs = RouteConnectorConstants.NAME;
                // Rejects ids that end in ':', which would produce an empty device key. Ids with
                // no ':' at all pass.
                Validation.checkArgument(!routeId.contains(":") || routeId.lastIndexOf(":") != routeId.length() - 1);
                // The key is the text after the last ':' with hyphens removed: "tv:ab-12-cd" gives
                // "ab12cd". Without a ':', lastIndexOf returns -1 and the whole id is used, so
                // "ab-cd" gives "abcd".
                String deviceKey = routeId.substring(routeId.lastIndexOf(":") + 1).replace("-", "");
                TokenOptionsBuilder optionsBuilder = new TokenOptionsBuilder();
                optionsBuilder.setSource(value2.connectionSource);
                // Token options carrying the connector's connection source are stored under the
                // device key before onRouteSelected is called for the route.
                tokenStore.store(deviceKey, optionsBuilder.create());
                value2.onRouteSelected(item);
                ((LatencyLogger)value2.latencyLoggerProvider.get()).logEvent(179, "cx_sctts");
                return;
            }
            case 4:
                ((MessageSink)this.target).consume((ProtoPayload)value);
                return;
            case 5:
                ((MessageSink)this.target).consume((ProtoPayload)value);
                return;
            case 6: {
                Pair pair = (Pair)value;
                String videoClientTs = PairingConstants.NAME;
                // Both halves are cast to String; any other element type throws
                // ClassCastException.
                String first = (String)pair.first;
                String second = (String)pair.second;
                ((StringPairSink)this.target).put(first, second);
                return;
            }
            case 7: {
                GeneratedMessageLite.Builder detailsBuilder = (GeneratedMessageLite.Builder)value;
                String videoClientTs = ReportingConstants.NAME;
                GeneratedMessageLite.Builder targetBuilder = (GeneratedMessageLite.Builder)this.target;
                // copyOnWrite gives the builder a private mutable instance, so messages already
                // built from it are not changed by the writes below.
                targetBuilder.copyOnWrite();
                DetailsContainer container = (DetailsContainer)targetBuilder.instance;
                DetailsMessage details = (DetailsMessage)detailsBuilder.build();
                DetailsContainer defaultContainer = DetailsContainer.DEFAULT_INSTANCE;
                // Throws NullPointerException if details is null, before anything is written to
                // the container.
                details.getClass();
                container.details = details;
                // Marks the details field as set in the container's presence mask; cases 8 and 9
                // do the same with their own bits, 0x8 and 0x40.
                container.presenceBits |= 0x10;
                return;
            }
            case 8: {
                GeneratedMessageLite.Builder detailsBuilder = (GeneratedMessageLite.Builder)value;
                String videoClientTs2 = ReportingConstants.NAME;
                GeneratedMessageLite.Builder targetBuilder = (GeneratedMessageLite.Builder)this.target;
                targetBuilder.copyOnWrite();
                DetailsRecord record = (DetailsRecord)targetBuilder.instance;
                DetailsMessage details = (DetailsMessage)detailsBuilder.build();
                DetailsRecord defaultRecord = DetailsRecord.DEFAULT_INSTANCE;
                details.getClass();
                record.details = details;
                // Same steps as case 7, applied to a DetailsRecord target.
                record.presenceBits |= 0x8;
                return;
            }
            case 9: {
                GeneratedMessageLite.Builder detailsBuilder = (GeneratedMessageLite.Builder)value;
                String videoClientTs3 = ReportingConstants.NAME;
                GeneratedMessageLite.Builder targetBuilder = (GeneratedMessageLite.Builder)this.target;
                targetBuilder.copyOnWrite();
                DetailsEnvelope envelope = (DetailsEnvelope)targetBuilder.instance;
                DetailsMessage details = (DetailsMessage)detailsBuilder.build();
                DetailsEnvelope defaultEnvelope = DetailsEnvelope.DEFAULT_INSTANCE;
                details.getClass();
                envelope.details = details;
                // Same steps as case 7, applied to a DetailsEnvelope target.
                envelope.presenceBits |= 0x40;
                return;
            }
            case 10: {
                GeneratedMessageLite.ExtendableMessage contextItem2 = (InnertubeCommand)value;
                GeneratedMessageLite.GeneratedExtension extension = ScreenContextData.EXTENSION;
                GeneratedMessageLite.GeneratedExtension checked = GeneratedMessageLite.checkIsLite(extension);
                contextItem2.verifyExtension(checked);
                // Unlike case 0, a command without this extension leaves screenContext unchanged,
                // so an earlier value is kept and no default replaces it.
                if (contextItem2.extensions.hasField(checked.descriptor)) {
                    GeneratedMessageLite.GeneratedExtension checkedAgain = GeneratedMessageLite.checkIsLite(extension);
                    contextItem2.verifyExtension(checkedAgain);
                    Object stored = contextItem2.extensions.getField(checkedAgain.descriptor);
                    Object d = stored == null ? checkedAgain.defaultValue : checkedAgain.fromFieldValue(stored);
                    ((ScreenContextHolder)this.target).screenContext = Optional.of((ScreenContextData)d);
                }
                return;
            }
            case 11:
                ((MdxEventDispatcher)this.target).dispatch((MdxEvent)value);
                return;
            case 12:
                ((PlayerResponseHandler)this.target).onPlayerResponse((PlaybackUpdate)value);
                return;
            case 13: {
                Integer n = (Integer)value;
                ((PlaybackSession)this.target).statsTracker.client.currentEvent().addParam("aact", Integer.toString(n));
                return;
            }
            case 14:
                ((PlaybackSession)this.target).router.handler.onPlayerResponse((PlaybackUpdate)value);
                return;
            case 15: {
                PlaybackDebugInfoOuterClass$FormatDebugInfo value4 = (PlaybackDebugInfoOuterClass$FormatDebugInfo)value;
                String key = value4.formatKey;
                ((FormatTracker)this.target).forKey(key).record(value4);
                return;
            }
            case 16:
                ((FormatDebugListener)this.target).onFormatDebugInfo((PlaybackDebugInfoOuterClass$FormatDebugInfo)value);
                return;
            case 17:
                ConsumerAcceptOutline.m(ConsumerAcceptOutline.m(value), this.target);
                return;
            case 18:
                ((TimeListener)this.target).onTimeChanged((Long)value);
                return;
            case 19: {
                // Unboxes the value, so null throws NullPointerException before either view is
                // changed.
                long lng = (long)((Long)value);
                View root = (View) this.target;
                ((ShortsVideoTrimView2) root.findViewById(R.id.shorts_timeline_filmstrip)).seekToTimeUs(lng * 1000L);
                ((SeekBar) root.findViewById(R.id.video_seek_bar)).setProgress(((Long)value).intValue());
                return;
            }
            default: {
                OptionalSlot slot = (OptionalSlot)this.target;
                SlotMessage value5 = (SlotMessage)value;
                // Optional.of throws NullPointerException on a null value, so a null is never
                // stored as an empty slot.
                Optional of = Optional.of(value5);
                slot.value = of;
            }
        }
    }

    @Override
    public final Consumer andThen(Consumer consumer) {
        // Every branch returns the same default composition, so andThen behaves the same for every
        // switchId.
        switch (this.switchId) {
            case 0:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 1:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 2:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 3:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 4:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 5:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 6:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 7:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 8:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 9:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 10:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 11:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 12:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 13:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 14:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 15:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 16:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 17:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 18:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 19:
                return Consumer$_CC.$default$andThen(this, consumer);
            default:
                return Consumer$_CC.$default$andThen(this, consumer);
        }
    }
}
