/*
 * Runs one of many unrelated jobs as a Callable, picking the job by an integer id given at
 * construction. Each constructor stores three untyped arguments into the slots primary, secondary
 * and tertiary in its own order, and call() casts those slots back to the types its branch
 * expects. A caller must therefore pair the id with the constructor whose slot order that branch
 * reads. The jobs cover video encoder and decoder setup, offline format lookup, offline store
 * edits, stats logging, launch checks, network sends and stream subscriptions. Some return their
 * result, others return a subscription or null and deliver results through callbacks.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.Spanned;
import android.text.SpannedString;
import android.util.Pair;
import android.view.Surface;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.ExtendableBuilder;
import com.google.webrtc.hwcodec.InternalMediaCodecVideoEncoder;

import java.util.stream.Stream;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.jni_zero.JniInit;
import org.webrtc.Logging;
import org.webrtc.VideoCodecStatus;
import org.webrtc.VideoDecoder$Callback;
import org.webrtc.VideoDecoder$Settings;
import org.webrtc.VideoEncoder$Callback;
import org.webrtc.VideoEncoder$Settings;
import org.webrtc.VideoFrame$I420Buffer;

public final class TaskCallable implements Callable {
	/**
	 * Selects the switch branch in call(); no constructor checks its range.
	 */
	private final int taskId;
	public final Object primary;
	public final Object secondary;
	public final Object tertiary;

	/**
	 * Slot order: source into primary, flow into secondary, target into tertiary, matching how
	 * case 1 reads them.
	 */
	public TaskCallable(FlowSource flowSource, EventFlow flow, EventTarget target, int n) {
		this.taskId = n;
		this.primary = flowSource;
		this.secondary = flow;
		this.tertiary = target;
	}

	/**
	 * Identity goes to tertiary and the String to secondary, the layout cases 8 and 9 read.
	 */
	public TaskCallable(Object primary, Identity identity, String secondary, int n) {
		this.taskId = n;
		this.primary = primary;
		this.tertiary = identity;
		this.secondary = secondary;
	}

	/**
	 * Stores its arguments in tertiary, primary, secondary order, unlike the overloads below that
	 * reorder the same slots.
	 */
	public TaskCallable(Object tertiary, Object primary, Object secondary, int n) {
		this.taskId = n;
		this.tertiary = tertiary;
		this.primary = primary;
		this.secondary = secondary;
	}

	// The trailing array parameter only selects this overload.
	public TaskCallable(Object tertiary, Object secondary, Object primary, int n, byte[] byArray) {
		this.taskId = n;
		this.tertiary = tertiary;
		this.secondary = secondary;
		this.primary = primary;
	}

	// The trailing array parameter only selects this overload.
	public TaskCallable(Object secondary, Object tertiary, Object primary, int n, char[] cArray) {
		this.taskId = n;
		this.secondary = secondary;
		this.tertiary = tertiary;
		this.primary = primary;
	}

	@Override
	public final Object call() {
		int id = this.taskId;
		// Boxed constants shared by branches: zero is the dedup key for audio-only formats in
		// cases 10 and 11, and the two booleans feed the checks in case 5.
		Integer zero = 0;
		boolean enabledByDefault = true;
		Boolean trueValue = true;
		switch (id) {
		// Any id other than 0 through 14 lands here and sets up the hardware video encoder.
		default: {
			InternalMediaCodecVideoEncoder encoder = (InternalMediaCodecVideoEncoder) this.tertiary;
			encoder.g();
			encoder.i = (VideoEncoder$Callback) this.primary;
			VideoEncoder$Settings settings = (VideoEncoder$Settings) this.secondary;
			int streams = settings.e;
			// More than one simulcast stream makes the method return FALLBACK_SOFTWARE before any
			// bitrate or framerate is set.
			if (streams > 1) {
				Logging.a("IMCVideoEncoder", Utils.surround(streams, "Falling back to software since ", " simulcast streams are requested."));
				return VideoCodecStatus.FALLBACK_SOFTWARE;
			}
			// The default of 10,000,000 holds unless settings.c is nonzero; then it is multiplied
			// by 1000, so 2500 gives 2,500,000.
			encoder.B = 10000000;
			int bitrate = settings.c;
			if (bitrate != 0) {
				encoder.B = bitrate * 1000;
			}
			// The local framerate and encoder.A are kept equal so H.d receives the stored value:
			// zero keeps 30, 60 clamps to 30, 15 stays 15.
			double framerate = 30.0;
			encoder.A = 30.0;
			int maxFramerate = settings.d;
			if (maxFramerate != 0) {
				framerate = MathUtils.clamp(maxFramerate, 1.0, 30.0);
				encoder.A = framerate;
			}
			encoder.H.d(encoder.B, framerate);
			return encoder.e(settings.a, settings.b, encoder.h());
		}
		// Sets up the hardware decoder: prepare, create the codec by name, store the callback, and
		// only in surface mode build a texture pipeline before initDecode.
		case 14: {
			VideoDecoder$Settings settings = (VideoDecoder$Settings) this.secondary;
			int width = settings.a;
			int height = settings.b;
			HardwareVideoDecoder decoder = (HardwareVideoDecoder) this.tertiary;
			Logging.a("IMCVideoDecoder", "initDecodeInternal. useSurface: " + decoder.useSurface());
			decoder.prepare();
			decoder.codec = MediaCodecFactory.create(decoder.codecName);
			decoder.callback = (VideoDecoder$Callback) this.primary;
			if (decoder.useSurface()) {
				Logging.a("IMCVideoDecoder", "Create SurfaceTextureHelper");
				EglContext eglContext = (EglContext) ((ValueHolder) decoder.eglContextHolder).value;
				FrameConverter frameConverter = new FrameConverter();
				// Surface mode gets its own started HandlerThread; the texture helper is created
				// through JniInit.a on that handler, and the Surface wraps the helper's
				// SurfaceTexture.
				HandlerThread thread = new HandlerThread("decoder-texture-thread");
				thread.start();
				Handler handler = new Handler(thread.getLooper());
				decoder.textureHelper = (TextureHelper) JniInit.a(handler, new TextureHelperFactory(eglContext, handler, frameConverter, 4));
				decoder.surface = new Surface(decoder.textureHelper.surfaceTexture);
				TextureHelper textureHelper;
				decoder.textureListener = new DecoderTextureListener(decoder, textureHelper = decoder.textureHelper);
				DecoderTextureListener listener = decoder.textureListener;
				// The helper accepts one listener in its lifetime, so a second setup on the same
				// helper throws instead of replacing it.
				if (textureHelper.pendingListener != null || textureHelper.listener != null) {
					throw new IllegalStateException("SurfaceTextureHelper listener has already been set.");
				}
				textureHelper.listener = listener;
				// Stores the listener, then posts setListenerTask to the helper's handler rather
				// than running it on this thread.
				textureHelper.handler.post(textureHelper.setListenerTask);
			}
			return decoder.initDecode(width, height);
		}
		// Wraps secondary and primary in a SubmitTask and returns the executor's Future without
		// waiting on it.
		case 13: {
			SubmitTask task = new SubmitTask(this.secondary, this.primary, 5);
			return ((TaskExecutorHolder) this.tertiary).executor.submit(task);
		}
		case 12: {
			// The tertiary future yields the count and the primary future yields the elapsed time;
			// each Long is read through FutureUtils.getResult.
			int count = Utils.toInt((Long) FutureUtils.getResult((Future) this.tertiary));
			GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) this.secondary;
			// Protobuf-lite builders need copyOnWrite before builder.instance is mutated; bit 4
			// marks count as set and bit 8 marks elapsedTime.
			builder.copyOnWrite();
			PeriodicStats instance = (PeriodicStats) builder.instance;
			PeriodicStats defaultStats = PeriodicStats.defaultInstance;
			instance.bitField |= 4;
			instance.count = count;
			long elapsedTime = (Long) FutureUtils.getResult((Future) this.primary);
			builder.copyOnWrite();
			PeriodicStats instance1 = (PeriodicStats) builder.instance;
			instance1.bitField |= 8;
			instance1.elapsedTime = elapsedTime;
			GeneratedMessageLite.Builder eventBuilder = StatsEvent.defaultInstance.createBuilder();
			PeriodicStats stats = (PeriodicStats) builder.build();
			eventBuilder.copyOnWrite();
			StatsEvent event = (StatsEvent) eventBuilder.instance;
			// getClass() acts as a null check, throwing NullPointerException before a null stats
			// message could be stored.
			stats.getClass();
			event.periodicStats = stats;
			event.bitField |= 8;
			StatsEvent builtEvent = (StatsEvent) eventBuilder.build();
			EventLogger logger = EventLogger.getInstance();
			LogSource source = new LogSource("PERIODIC");
			ExtendableBuilder logBuilder = (ExtendableBuilder) LogEventMessage.defaultInstance.createBuilder();
			// The StatsEvent travels as an extension of a LogEventMessage logged under the source
			// "PERIODIC"; the branch itself returns null.
			logBuilder.setExtension(StatsEvent.periodicStatsExtension, builtEvent);
			logger.log(source, (LogEventMessage) logBuilder.build());
			return null;
		}
		// Fetches the player response for the video id in Triple.first, with Triple.second as
		// parameters, then maps each FormatItem in Triple.third to one with a size subtitle. A
		// FetchException becomes a PlaybackError with no message.
		case 11: {
			Resources resources = ((Context) this.tertiary).getResources();
			Object primary = this.primary;
			Object secondary = this.secondary;
			PlayerResponseModel model;
			try {
				Object playerFetcher = ((OfflineFormatResolver) secondary).playerFetcher;
				Object videoId = ((Triple) primary).first;
				FetchReason reason = FetchReason.OFFLINE_NOW;
				byte[] params = (byte[]) ((Triple) primary).second;
				model = ((PlayerFetcher) playerFetcher).fetchPlayer((String) videoId, reason, params);
			} catch (FetchException fetchException) {
				throw new PlaybackError(null, false, null);
			}
			OfflineFormatResolver resolver = (OfflineFormatResolver) secondary;
			Object playerFetcher = resolver.playerFetcher;
			// An unplayable response or one without streaming data skips the loop and returns an
			// empty list plus a PlaybackError built from the response's message, retry flag and
			// reason.
			if (PlayerFetcher.isPlayable(model) && PlayerFetcher.hasStreamingData(model)) {
				List list = new ArrayList<>();
				Set set = new HashSet<>();
				Object items = ((Triple) primary).third;
				for (Iterator iterator = ((List) items).iterator(); iterator.hasNext();) {
					FormatItem item = (FormatItem) iterator.next();
					VideoStreamingData data = model.getStreamingData();
					// indexOf returns the first equal element, so equal items share that index;
					// only an item whose first occurrence is last counts as the last item.
					int index = ((List) items).indexOf(item);
					int lastIndex = ((List) items).size() - 1;
					FormatType formatType = item.formatType;
					int limit = ((QualityPolicy) resolver.qualityPolicy).getLimit(formatType);
					// A format type with no id maps to -1 and the item is dropped.
					int formatId = FormatTypes.toFormatId(formatType, -1);
					FormatItem result;
					if (formatId >= 0) {
						boolean audioOnly = PlayerFetcher.isAudioOnly(formatId);
						PlayerConfigModel config = model.getPlayerConfig();
						PlayerFetcher fetcher = (PlayerFetcher) playerFetcher;
						FormatStreamModel mainStream = fetcher.selectFormat(formatId, Integer.MAX_VALUE, limit, data, true, config);
						if (mainStream != null) {
							FormatStreamModel extraStream;
							if (audioOnly) {
								extraStream = null;
							} else {
								// Every item but the last passes formatId as the second argument;
								// the last passes Integer.MAX_VALUE. For items [A, B, C], A and B
								// get formatId and C gets MAX_VALUE.
								extraStream = fetcher.selectFormat(formatId, index != lastIndex ? formatId : Integer.MAX_VALUE, limit, data, false,
										model.getPlayerConfig());
							}
							// A video format without a matching extra stream is dropped, while an
							// audio-only format needs only the main stream.
							if (audioOnly || extraStream != null) {
								Pair pair;
								if (extraStream == null) {
									pair = new Pair<>(zero, "");
								} else {
									pair = new Pair<>(extraStream.getFormatId(), extraStream.getFormatTag());
								}
								// Dedup key is the extra stream's id and tag; every audio-only
								// item keys on (0, ""), so only the first audio-only item
								// survives.
								if (!set.contains(pair)) {
									set.add(pair);
									// The size is main plus extra bytes; if the total is not
									// positive, the item keeps its original subtitle rather than a
									// formatted size.
									long size = mainStream.getSize() + (extraStream == null ? 0L : extraStream.getSize());
									Spanned title = item.title;
									result = new FormatItem(formatType, title,
											size > 0L ? new SpannedString(Formatters.formatFileSize(resources, size)) : item.subtitle);
								} else {
									result = null;
								}
							} else {
								result = null;
							}
						} else {
							result = null;
						}
					} else {
						result = null;
					}
					if (result != null) {
						list.add(result);
					}
				}
				// The null array casts only choose a Triple constructor overload; the third
				// element is null on success.
				return new Triple((Object) list, (Object) PlayerFetcher.getVideoId(model), (Object) null, (short[]) null);
			}
			ErrorReason errorReason = OfflineFormatResolver.getErrorReason(model);
			return new Triple((Object) Collections.EMPTY_LIST, (Object) PlayerFetcher.getVideoId(model),
					(Object) new PlaybackError(PlayerFetcher.getErrorMessage(model), PlayerFetcher.isRetryable(model), errorReason), (short[]) null);
		}
		// Same flow as case 11, but the Triple holds parameters in first and the video id in
		// second, and the entries are FormatOption protos rebuilt through their builders.
		case 10: {
			Resources resources = ((Context) this.tertiary).getResources();
			Object primary = this.primary;
			Object secondary = this.secondary;
			PlayerResponseModel model;
			try {
				Object playerFetcher = ((OfflineFormatResolver) secondary).playerFetcher;
				Object videoId = ((Triple) primary).second;
				FetchReason reason = FetchReason.OFFLINE_NOW;
				byte[] params = (byte[]) ((Triple) primary).first;
				model = ((PlayerFetcher) playerFetcher).fetchPlayer((String) videoId, reason, params);
			} catch (FetchException fetchException) {
				throw new PlaybackError(null, false, null);
			}
			OfflineFormatResolver resolver = (OfflineFormatResolver) secondary;
			Object playerFetcher = resolver.playerFetcher;
			if (PlayerFetcher.isPlayable(model) && PlayerFetcher.hasStreamingData(model)) {
				List list = new ArrayList<>();
				Set set = new HashSet<>();
				Object options = ((Triple) primary).third;
				for (Iterator iterator = ((List) options).iterator(); iterator.hasNext();) {
					FormatOption option = (FormatOption) iterator.next();
					VideoStreamingData data = model.getStreamingData();
					int index = ((List) options).indexOf(option);
					int lastIndex = ((List) options).size() - 1;
					// A number unknown to FormatType becomes UNKNOWN_FORMAT_TYPE before the
					// lookup, so unknown values go through the same id mapping.
					FormatType formatType = FormatType.forNumber(option.formatType);
					if (formatType == null) {
						formatType = FormatType.UNKNOWN_FORMAT_TYPE;
					}
					int limit = ((QualityPolicy) resolver.qualityPolicy).getLimit(formatType);
					int formatId = FormatTypes.toFormatId(formatType, -1);
					FormatOption result;
					if (formatId >= 0) {
						boolean audioOnly = PlayerFetcher.isAudioOnly(formatId);
						PlayerConfigModel config = model.getPlayerConfig();
						PlayerFetcher fetcher = (PlayerFetcher) playerFetcher;
						FormatStreamModel mainStream = fetcher.selectFormat(formatId, Integer.MAX_VALUE, limit, data, true, config);
						if (mainStream != null) {
							FormatStreamModel extraStream;
							if (audioOnly) {
								extraStream = null;
							} else {
								extraStream = fetcher.selectFormat(formatId, index != lastIndex ? formatId : Integer.MAX_VALUE, limit, data, false,
										model.getPlayerConfig());
							}
							if (audioOnly || extraStream != null) {
								Pair pair;
								if (extraStream == null) {
									pair = new Pair<>(zero, "");
								} else {
									pair = new Pair<>(extraStream.getFormatId(), extraStream.getFormatTag());
								}
								if (!set.contains(pair)) {
									set.add(pair);
									long size = mainStream.getSize() + (extraStream == null ? 0L : extraStream.getSize());
									GeneratedMessageLite.Builder builder = option.toBuilder();
									String sizeText;
									if (size > 0L) {
										sizeText = Formatters.formatFileSize(resources, size);
									} else {
										sizeText = option.sizeText;
									}
									builder.copyOnWrite();
									FormatOption instance = (FormatOption) builder.instance;
									// A null sizeText throws here; that happens only when the size
									// is not positive and the option carried no size text.
									sizeText.getClass();
									instance.bitField |= 4;
									instance.sizeText = sizeText;
									builder.copyOnWrite();
									FormatOption instance1 = (FormatOption) builder.instance;
									// The resolved enum number is written back, so an unknown
									// input number is stored as UNKNOWN_FORMAT_TYPE's number.
									instance1.formatType = formatType.number;
									instance1.bitField |= 2;
									result = (FormatOption) builder.build();
								} else {
									result = null;
								}
							} else {
								result = null;
							}
						} else {
							result = null;
						}
					} else {
						result = null;
					}
					if (result != null) {
						list.add(result);
					}
				}
				return new Triple((Object) list, (Object) PlayerFetcher.getVideoId(model), (Object) null, (int[][]) null);
			}
			ErrorReason errorReason = OfflineFormatResolver.getErrorReason(model);
			return new Triple((Object) Collections.EMPTY_LIST, (Object) PlayerFetcher.getVideoId(model),
					(Object) new PlaybackError(PlayerFetcher.getErrorMessage(model), PlayerFetcher.isRetryable(model), errorReason), (int[][]) null);
		}
		// Removes the video entry from the given identity's store, commits, and reports SUCCESS.
		case 9: {
			Object identity = this.tertiary;
			((OfflineActionRunner) this.primary).storeFactory.forIdentity((Identity) identity).videoStore().entry((String) this.secondary).remove().commit();
			return OfflineActionResult.SUCCESS;
		}
		case 8: {
			OfflineVideoManager manager = (OfflineVideoManager) this.primary;
			StoreProvider storeProvider = manager.storeProvider;
			Object identity = this.tertiary;
			OfflineStore store = storeProvider.get();
			Object result;
			// A store owned by another identity fails with error 35, a missing video table fails
			// with 15, and an unknown video returns NOT_FOUND with 26.
			if (!((Identity) identity).getId().equals(store.getOwnerId())) {
				ActionResultBuilder builder = new ActionResultBuilder(OfflineActionResult.FAILED);
				builder.errorCode = 35;
				result = builder.build();
			} else {
				VideoTable videoTable = store.getVideoTable();
				if (videoTable != null) {
					String videoId = (String) this.secondary;
					OfflineVideo video = videoTable.getVideo(videoId);
					if (video == null) {
						ActionResultBuilder builder = new ActionResultBuilder(OfflineActionResult.NOT_FOUND);
						builder.errorCode = 26;
						result = builder.build();
					} else {
						// The timestamp is reset and listeners notified only when it is nonzero;
						// an already-zero timestamp still yields SUCCESS without notifying.
						if (video.timestamp != 0L) {
							videoTable.setTimestamp(videoId, 0L);
							manager.notifyVideoChanged(videoId);
						}
						result = OfflineActionResult.SUCCESS;
					}
				} else {
					ActionResultBuilder builder = new ActionResultBuilder(OfflineActionResult.FAILED);
					builder.errorCode = 15;
					result = builder.build();
				}
			}
			return result;
		}
		// Waits on two futures for maps, maps every element of the secondary collection through
		// ItemMapper with both, and collects an ImmutableItemList.
		case 7: {
			Map firstMap = (Map) FutureUtils.getResult((Future) this.tertiary);
			Map secondMap = (Map) FutureUtils.getResult((Future) this.primary);
			Stream stream = ((Collection) this.secondary).stream().map(new ItemMapper(firstMap, secondMap, 18));
			int sizeHint = ImmutableItemList.MARKER;
			return (ImmutableItemList) stream.collect(ListCollectors.toList);
		}
		// Starts a fetch of the URI with default options; the result reaches the callback, and the
		// branch returns null.
		case 6: {
			Object secondary = this.secondary;
			LoadOptions options = LoadOptions.DEFAULT;
			UriFetcher fetcher = ((ScreenLoader) secondary).fetcher;
			fetcher.fetch((Uri) this.tertiary, options, (FetchCallback) this.primary);
			break;
		}
		// Builds six boolean checks from the launch conditions, requires all to be true, and
		// returns the subscription; the outcome reaches LaunchResultHandler on the controller's
		// scheduler.
		case 5: {
			LaunchConditions conditions = (LaunchConditions) this.secondary;
			boolean requireIdle = conditions.requireIdle;
			Object tertiary = this.tertiary;
			boolean idle;
			// Without requireIdle the check passes; with it, an active session fails it, and so
			// does a connecting one when the flag includes pending sessions.
			if (requireIdle) {
				LaunchController controller = (LaunchController) tertiary;
				SessionManager sessionManager = controller.sessionManager;
				if (sessionManager.currentSession() != null || controller.flags.includePendingSessions() && sessionManager.isConnecting()) {
					idle = false;
				} else {
					idle = true;
				}
			} else {
				idle = true;
			}
			Object primary = this.primary;
			SingleResult idleCheck = SingleResult.just(idle);
			LaunchRequest request = (LaunchRequest) primary;
			LaunchTarget target = request.target;
			// A missing target falls back to the default instance, so the lookup key and
			// identifiers are read from the defaults instead of failing on null.
			String lookupKey = (target == null ? LaunchTarget.defaultInstance : target).lookupKey;
			SingleResult deviceCheck;
			if (!conditions.requireDeviceLookup) {
				deviceCheck = SingleResult.just(trueValue);
			} else {
				DeviceQuery query = new DeviceQuery(lookupKey);
				deviceCheck = SingleResult.fromCallable(new DeviceLookupCallable((LaunchController) tertiary, query, 0));
			}
			// The state check takes the first update from the store snapshot, and if none arrives
			// within 500 ms it counts as true.
			SingleResult stateCheck = !conditions.requireState ? SingleResult.just(trueValue)
					: ((EventFlow) ((LaunchController) tertiary).store.snapshot().updates).firstOrError().map(new StateMapper(1))
							.timeout(500L, TimeUnit.MILLISECONDS, SingleResult.just(trueValue));
			LaunchTarget target1 = request.target;
			String identifier = (target1 == null ? LaunchTarget.defaultInstance : target1).identifier;
			SingleResult accountCheck;
			if (!conditions.requireAccount && !conditions.requireAccountRefresh) {
				accountCheck = SingleResult.just(trueValue);
			} else {
				AccountCheckSupplier supplier = new AccountCheckSupplier(tertiary, identifier, 9, null);
				AccountCheckFunction function = new AccountCheckFunction((LaunchController) tertiary, conditions, identifier, 3);
				LaunchCallbacks callbacks = new LaunchCallbacks(14);
				DeferredSingle deferred = new DeferredSingle(supplier, function, callbacks);
				Runnable handler = Runnables.EMPTY;
				accountCheck = deferred;
			}
			LaunchController controller = (LaunchController) tertiary;
			// The connection check runs only when both the flag and the condition ask for it;
			// otherwise it is true.
			SingleResult connectionCheck = controller.flags.checkConnectivity() && conditions.requireConnection
					? controller.connectivity.online.firstOrError() : SingleResult.just(trueValue);
			LaunchTarget target2 = request.target;
			String identifier2 = (target2 == null ? LaunchTarget.defaultInstance : target2).identifier;
			// Every check must succeed within five seconds, otherwise the launch is treated as rejected.
			return SingleResult.concat(EventFlow.fromIterable(ImmutableItemList.of(idleCheck, deviceCheck, stateCheck, accountCheck, connectionCheck,
					SingleResult.just(conditions.requireSetting ? identifier2.isEmpty() ? false
							: ((Boolean) controller.enabledProvider.get()).booleanValue() : enabledByDefault))))
					.all(new AllTruePredicate(3)).timeout(5L, TimeUnit.SECONDS, SingleResult.just(false).doOnSuccess(new LaunchCallbacks(15)))
					.observeOn(controller.scheduler)
					.subscribe(new LaunchResultHandler(tertiary, primary, 2), new LaunchCallbacks(16));
		}
		// Sends an HTTP request to the URL in primary with a fixed Origin header, tagged as a
		// device-finder request only when the flag is on; the response goes to DialResponseHandler
		// and the branch returns null.
		case 4: {
			Object url = this.primary;
			HttpRequestBuilder builder = HttpRequests.newRequest((String) url);
			builder.addHeader("Origin", "package:com.google.android.youtube");
			Object tertiary = this.tertiary;
			DialDeviceFinder finder = (DialDeviceFinder) tertiary;
			if (finder.flags.tagDialRequests()) {
				builder.setRequestType(RequestType.MDX_DISCOVERY_DIAL_DEVICE_FINDER);
			}
			Object secondary = this.secondary;
			RequestSender.send(finder.requestQueue, builder.build(), new DialResponseHandler(tertiary, secondary, url, 1));
			break;
		}
		case 3: {
			// The converted buffer is returned and also stored in element 0 of the secondary
			// array, so that array needs at least one element.
			VideoFrame$I420Buffer buffer = ((FrameConverterHolder) this.tertiary).converter.toI420((FrameBuffer) this.primary);
			((VideoFrame$I420Buffer[]) this.secondary)[0] = buffer;
			return buffer;
		}
		// Gets the repository from the lazy provider, subscribes to its flow on the given
		// executor, and returns the subscription.
		case 2:
			return ((FlowRepository) ((LazyProvider) this.primary).get()).flow().onScheduler((Executor) this.secondary)
					.subscribe(new FlowConsumer(this.tertiary, 6));
		// Combines the secondary publisher with the primary source's flow, maps the pairs, and
		// returns the resulting subscription.
		case 1: {
			CombineFunction combiner = new CombineFunction(3);
			EventFlow flow = ((FlowSource) this.primary).flow;
			return EventFlow.combine((FlowPublisher) this.secondary, flow, combiner).map(new MapFunction(19))
					.subscribe(new FlowConsumer(this.tertiary, 12));
		}
		case 0: {
			Object secondary = this.secondary;
			Object primary = this.primary;
			// Applies the mapper's function to (primary, secondary), in that argument order.
			return ((ValueMapper) this.tertiary).function.apply(primary, secondary);
		}
		}
		// Only cases 6 and 4 break out of the switch, so they are the ones that return null here.
		return null;
	}
}
