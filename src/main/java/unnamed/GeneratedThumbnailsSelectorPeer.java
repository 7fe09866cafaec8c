package unnamed;

import anddea.youtube.R;

import android.animation.AnimatorSet;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.libraries.youtube.rendering.ui.generatedthumbnails.ThumbnailGalleryLayoutManager;
import com.google.android.libraries.youtube.rendering.ui.spec.typography.YouTubeAppCompatTextView;
import com.google.android.libraries.youtube.rendering.ui.widget.loadingframe.LoadingFrameLayout;
import com.makeramen.RoundedImageView;

import j$.lang.Iterable$_EL;
import j$.util.Collection$_EL;
import j$.util.Optional;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Fragment peer for the generated-thumbnail picker. It keeps the prompt terms, chip clouds,
 * gallery and the two stacked preview and background image pairs in step with the last
 * ThumbnailResponse.
 */
public final class GeneratedThumbnailsSelectorPeer implements FragmentPeer {
    public static final Logger LOGGER = Logger.m("com/google/android/apps/youtube/app/playlist/customthumbnail/generatedthumbnail/GeneratedThumbnailsSelectorFragmentPeer");
    public VisibilityController errorSpinnerController;
    public VisibilityController loadingSpinnerController;
    public VisibilityController previewVisibilityController;
    public VisibilityController altPreviewVisibilityController;
    public VisibilityController backgroundVisibilityController;
    public VisibilityController altBackgroundVisibilityController;
    private GalleryAdapter galleryAdapter;
    public ThumbnailGalleryLayoutManager thumbnailLayoutManager;
    public PreviewController previewController;
    public PreviewController altPreviewController;
    public PreviewController backgroundPreviewController;
    public PreviewController altBackgroundPreviewController;
    public PayloadController styleController;
    public PayloadController backgroundController;
    public PayloadController fillController;
    public PayloadController cloudController;
    /**
     * Set by setResponseFromData. Most methods below dereference it, so it must be set before they
     * run.
     */
    public ThumbnailResponse response;
    public Disposable compositeSubscription;
    public Disposable requestSubscription;
    public AnimatorSet animatorSet;
    public VisibilityController primaryButtonController;
    public final ThumbnailsFragment fragment;
    public final CommandRouter commandRouter;
    private final ImageLoader imageLoader;
    private final Navigator viewNavigator;
    public final ChatSession accountProvider;
    private final RequestFactory requestFactory;
    public final AdEventContext loggingHelper;
    private final Scheduler scheduler;
    public final ClickTracker clickTracker;
    public final ClientContext clientContext;
    public final ItemBinderFactory navigator;
    private final SnackbarQueue snackbarQueue;
    public ChipCloudPresenter chipCloudPresenter;
    private final ErrorMessageFormatter errorMessageFormatter;
    public final ViewStateLogger viewStateLogger;
    public final ElementTracker elementTracker;
    public final Executor executor;
    public final boolean shouldFinishActivity;
    public final ThumbnailPromptModel thumbnailPromptModel;
    public final ChipCloudController chipCloudController;
    private ThumbnailSelection selectedThumbnails;
    private final ChipCloudParams chipCloudParams;

    public GeneratedThumbnailsSelectorPeer(ThumbnailsFragment fragment, CommandRouter commandRouter, ImageLoader imageLoader, Navigator viewNavigator, ChatSession accountProvider, RequestFactory requestFactory, AdEventContext loggingHelper, Scheduler scheduler, ClickTracker clickTracker, ClientContext clientContext,
            ItemBinderFactory navigator, SnackbarQueue snackbarQueue, ChipCloudPresenter chipCloudPresenter, ErrorMessageFormatter errorMessageFormatter, ViewStateLogger viewStateLogger, ElementTracker elementTracker, Executor executor, ExperimentFlags2 experimentFlags) {
        this.fragment = fragment;
        this.commandRouter = commandRouter;
        this.imageLoader = imageLoader;
        this.viewNavigator = viewNavigator;
        this.accountProvider = accountProvider;
        this.requestFactory = requestFactory;
        this.loggingHelper = loggingHelper;
        this.scheduler = scheduler;
        this.clickTracker = clickTracker;
        this.clientContext = clientContext;
        this.navigator = navigator;
        this.snackbarQueue = snackbarQueue;
        this.chipCloudPresenter = chipCloudPresenter;
        this.errorMessageFormatter = errorMessageFormatter;
        this.viewStateLogger = viewStateLogger;
        this.elementTracker = elementTracker;
        this.executor = executor;
        // Read once here, so a flag change only takes effect for the next peer instance.
        this.shouldFinishActivity = experimentFlags.er();
        this.thumbnailPromptModel = new ThumbnailPromptModel();
        this.chipCloudController = new ChipCloudController();
        this.selectedThumbnails = new ThumbnailSelection();
        this.chipCloudParams = new ChipCloudParams();
    }

    /**
     * Falls back to ChipCloudBehavior.a when entry i lacks the extension. i must be a valid index
     * into response.g.
     */
    public static final ChipCloudBehavior getChipCloudBehavior(ThumbnailResponse response, int i) {
        ProtoMessage message = response.g.get(i);
        GeneratedExtension extension = GeneratedMessageLite.checkIsLite(ChipCloudBehaviorExtension.a);
        message.d(extension);
        // Presence is checked first so an absent extension yields the default rather than
        // extension2.b.
        if (message.l.o(extension.d)) {
            ProtoMessage message2 = response.g.get(i);
            GeneratedExtension extension2 = GeneratedMessageLite.checkIsLite(ChipCloudBehaviorExtension.a);
            message2.d(extension2);
            Object value = message2.l.l(extension2.d);
            return (ChipCloudBehavior) (value == null ? extension2.b : extension2.d(value));
        }
        return ChipCloudBehavior.a;
    }

    /**
     * A missing header or header message is replaced by its default instance, so this never throws
     * on a sparse envelope. True only when the extension is present and its thumbnail list has at
     * least one entry.
     */
    public static final boolean hasThumbnailsInResponse(ResponseEnvelope response) {
        ResponseHeader header = response.c;
        ProtoMessage message = (header == null ? ResponseHeader.a : header).b;
        if (message == null) {
            message = DefaultMessage.a;
        }
        GeneratedExtension extension = GeneratedMessageLite.checkIsLite(ThumbnailResponseExtension.a);
        message.d(extension);
        if (message.l.o(extension.d)) {
            ResponseHeader header2 = response.c;
            ProtoMessage message2 = (header2 == null ? ResponseHeader.a : header2).b;
            if (message2 == null) {
                message2 = DefaultMessage.a;
            }
            GeneratedExtension extension2 = GeneratedMessageLite.checkIsLite(ThumbnailResponseExtension.a);
            message2.d(extension2);
            Object value = message2.l.l(extension2.d);
            if (((ThumbnailResponse) (value == null ? extension2.b : extension2.d(value))).d.size() > 0) {
                return true;
            }
        }
        return false;
    }

    private final Configuration getConfiguration2() {
        return fragment.A().getResources().getConfiguration();
    }

    private static FlexboxLayout getTextContainer(ThumbnailsFragment fragment) {
        return (FlexboxLayout) fragment.hR().findViewById(R.id.generate_thumbnails_text_container);
    }

    private final void sendVisualElement(ElementMessage elementMessage) {
        ElementWrapper elementWrapper = new ElementWrapper(elementMessage);
        commandRouter.q(elementWrapper, null);
    }

    /**
     * The first term never has a predecessor, so i == 0 is always false.
     */
    private static final boolean isNewlineBefore(int i, ThumbnailPrompt thumbnailPrompt) {
        return i > 0 && ((PromptTerm) thumbnailPrompt.c.get(i + (-1))).c.equals("\n");
    }

    /**
     * Reuses existing params, which must then be FlexboxLayout.LayoutParams or the cast throws. A
     * view not yet added has none, so wrap-content params (-2, -2) are created.
     */
    private static final void setFullWidth(View view) {
        FlexboxLayout.LayoutParams layoutParams;
        if (view.getLayoutParams() != null) {
            layoutParams = (FlexboxLayout.LayoutParams) view.getLayoutParams();
        } else {
            layoutParams = new FlexboxLayout.LayoutParams(-2, -2);
        }
        layoutParams.a = true;
        view.setLayoutParams(layoutParams);
    }

    public static RecyclerView getThumbnailGallery(ThumbnailsFragment fragment) {
        return (RecyclerView) fragment.hR().findViewById(R.id.thumbnail_gallery);
    }

    public static ViewGroup getChipCloudContainer(ThumbnailsFragment fragment) {
        return (ViewGroup) fragment.hR().findViewById(R.id.chip_cloud_container);
    }

    public static ViewGroup getCreateButtonContainer(ThumbnailsFragment fragment) {
        return (ViewGroup) fragment.hR().findViewById(R.id.create_thumbnails_button_container);
    }

    public static ViewGroup getThemeContainer(ThumbnailsFragment fragment) {
        return (ViewGroup) fragment.hR().findViewById(R.id.yt_selected_theme_container);
    }

    public static YouTubeAppCompatTextView getRandomizePhraseButton(ThumbnailsFragment fragment) {
        return (YouTubeAppCompatTextView) fragment.hR().findViewById(R.id.randomize_phrase_button);
    }

    public static YouTubeAppCompatTextView getThemeTextView(ThumbnailsFragment fragment) {
        return (YouTubeAppCompatTextView) fragment.hR().findViewById(R.id.yt_selected_theme_container_text);
    }

    public static LoadingFrameLayout getLoadingFrame(ThumbnailsFragment fragment) {
        return (LoadingFrameLayout) fragment.hR().findViewById(R.id.generated_thumbnail_loading_frame_layout);
    }

    public static RoundedImageView findRoundedImage(ThumbnailsFragment fragment, int i) {
        return (RoundedImageView) fragment.hR().findViewById(i);
    }

    /**
     * With no thumbnails this returns before hiding the loading spinner, so the spinner stays up.
     */
    public final void updateThumbnails() {
        Thumbnail thumbnail;
        if (response.d.size() == 0) {
            return;
        }
        hidePreviewSpinner();
        ThumbnailResponse thumbnailResponse = this.response;
        // Prefers the thumbnail in response.e. Otherwise it uses the first entry of response.d,
        // and if that lacks the extension too, no preview is updated.
        ProtoMessage message = thumbnailResponse.e;
        if (message == null) {
            message = DefaultMessage.a;
        }
        GeneratedExtension extension = GeneratedMessageLite.checkIsLite(ThumbnailExtension.a);
        message.d(extension);
        if (message.l.o(extension.d)) {
            GeneratedExtension extension2 = GeneratedMessageLite.checkIsLite(ThumbnailExtension.a);
            message.d(extension2);
            Object value = message.l.l(extension2.d);
            thumbnail = (Thumbnail) (value == null ? extension2.b : extension2.d(value));
        } else if (thumbnailResponse.d.size() > 0) {
            ProtoMessage message2 = thumbnailResponse.d.get(0);
            GeneratedExtension extension3 = GeneratedMessageLite.checkIsLite(ThumbnailExtension.a);
            message2.d(extension3);
            if (message2.l.o(extension3.d)) {
                ProtoMessage message3 = thumbnailResponse.d.get(0);
                GeneratedExtension extension4 = GeneratedMessageLite.checkIsLite(ThumbnailExtension.a);
                message3.d(extension4);
                Object value2 = message3.l.l(extension4.d);
                thumbnail = (Thumbnail) (value2 == null ? extension4.b : extension4.d(value2));
            } else {
                thumbnail = null;
            }
        } else {
            thumbnail = null;
        }
        if (thumbnail != null) {
            updatePreview(thumbnail);
            updatePreviewBackground(thumbnail);
        }
        // The previous subscription is disposed before a new one is stored, so only one stream
        // feeds ResponseConsumer(this, 13) at a time.
        Disposable subscription = this.requestSubscription;
        if (subscription != null) {
            DisposableHelper.dispose((AtomicReference<Disposable>) subscription);
        }
        this.requestSubscription = ((ViewStateStore) this.thumbnailPromptModel.g).m().x().ab(this.scheduler).aG(new ResponseConsumer(this, 13), new ErrorConsumer(11));
    }

    /**
     * Must run before updatePreview and updatePreviewBackground, which use the four controllers
     * built here. Each controller is bound to one of the four stacked image views.
     */
    public final void initPreviewViews() {
        this.loadingSpinnerController.m(true, true);
        this.backgroundVisibilityController.m(false, true);
        this.altBackgroundVisibilityController.m(false, true);
        ThumbnailsFragment thumbnailsFragment = this.fragment;
        Scheduler scheduler = this.scheduler;
        ImageLoader imageLoader = this.imageLoader;
        Navigator navigator = this.viewNavigator;
        this.previewController = new PreviewController(thumbnailsFragment.A(), imageLoader, navigator, findRoundedImage(thumbnailsFragment, R.id.generate_thumbnails_preview), scheduler);
        this.altPreviewController = new PreviewController(thumbnailsFragment.A(), imageLoader, navigator, findRoundedImage(thumbnailsFragment, R.id.generate_thumbnails_preview_alt), scheduler);
        this.backgroundPreviewController = new PreviewController(thumbnailsFragment.A(), imageLoader, navigator, findRoundedImage(thumbnailsFragment, R.id.generate_thumbnails_preview_background), scheduler);
        this.altBackgroundPreviewController = new PreviewController(thumbnailsFragment.A(), imageLoader, navigator, findRoundedImage(thumbnailsFragment, R.id.generate_thumbnails_preview_background_alt), scheduler);
    }

    /**
     * Pending animation and gallery work is cancelled first so nothing still running sees the list
     * while it is rebuilt.
     */
    public final void updateSelectedThumbnails() {
        cancelPendingWork();
        this.selectedThumbnails.clear();
        // Entries without the thumbnail extension are skipped, so the selection can be shorter
        // than response.d. The prompt from response.k, if present, is appended after all
        // thumbnails.
        Iterator<ProtoMessage> iterator = this.response.d.iterator();
        while (iterator.hasNext()) {
            ProtoMessage item = iterator.next();
            GeneratedExtension extension = GeneratedMessageLite.checkIsLite(ThumbnailExtension.a);
            item.d(extension);
            if (item.l.o(extension.d)) {
                ThumbnailSelection thumbnailSelection = this.selectedThumbnails;
                GeneratedExtension extension2 = GeneratedMessageLite.checkIsLite(ThumbnailExtension.a);
                item.d(extension2);
                Object value = item.l.l(extension2.d);
                thumbnailSelection.add(value == null ? extension2.b : extension2.d(value));
            }
        }
        ProtoMessage protoMessage = this.response.k;
        if (protoMessage == null) {
            protoMessage = DefaultMessage.a;
        }
        GeneratedExtension extension3 = GeneratedMessageLite.checkIsLite(PromptExtension.a);
        protoMessage.d(extension3);
        if (protoMessage.l.o(extension3.d)) {
            ThumbnailSelection thumbnailSelection2 = this.selectedThumbnails;
            ProtoMessage protoMessage2 = this.response.k;
            if (protoMessage2 == null) {
                protoMessage2 = DefaultMessage.a;
            }
            GeneratedExtension extension4 = GeneratedMessageLite.checkIsLite(PromptExtension.a);
            protoMessage2.d(extension4);
            Object value2 = protoMessage2.l.l(extension4.d);
            thumbnailSelection2.add(value2 == null ? extension4.b : extension4.d(value2));
        }
    }

    /**
     * Resets the selection to getSpanCount() placeholder Thumbnail.a entries, e.g. 3 in portrait
     * or 6 in landscape, so the gallery shows a full row before data arrives.
     */
    public final void setupGallery() {
        SelectionList selectionList = this.selectedThumbnails;
        if (selectionList == null) {
            this.selectedThumbnails = new ThumbnailSelection();
        } else {
            selectionList.clear();
        }
        for (int i = 0; i < getSpanCount(); i++) {
            this.selectedThumbnails.add(Thumbnail.a);
        }
        // Adapter, layout manager and decoration are created only on the first call. The span
        // count is fixed when the layout manager is built, so a later call does not change it.
        if (this.galleryAdapter == null) {
            GalleryAdapter adapter = this.requestFactory.d((ItemUnbindContext) this.accountProvider.lQ());
            this.galleryAdapter = adapter;
            adapter.i(this.selectedThumbnails);
            this.galleryAdapter.f(new ItemUpdater(9));
            this.galleryAdapter.f(new CommandRouterListener(this.commandRouter));
            this.galleryAdapter.f(new PeerListener(this, 8));
            this.galleryAdapter.f(new ItemUpdater(2));
            this.galleryAdapter.f(new ItemUpdater(3));
            ThumbnailsFragment thumbnailsFragment = this.fragment;
            thumbnailsFragment.A();
            int spanCount = getSpanCount();
            int dimensionPixelOffset = thumbnailsFragment.hG().getDimensionPixelOffset(R.dimen.generated_thumbnails_gallery_margin);
            int dimensionPixelOffset2 = thumbnailsFragment.hG().getDimensionPixelOffset(R.dimen.generated_thumbnails_gallery_item_margin);
            this.thumbnailLayoutManager = new ThumbnailGalleryLayoutManager(spanCount, dimensionPixelOffset, dimensionPixelOffset2);
            getThumbnailGallery(thumbnailsFragment).am(this.thumbnailLayoutManager);
            getThumbnailGallery(thumbnailsFragment).aK(new GalleryItemDecoration(thumbnailsFragment.hG()));
            getThumbnailGallery(thumbnailsFragment).ai(this.galleryAdapter);
            getThumbnailGallery(thumbnailsFragment).setVisibility(0);
        }
        // Runs on every call, including when the adapter already exists.
        getThumbnailGallery(this.fragment).x(new ScrollListener(this));
    }

    /**
     * Leaves response unchanged when the envelope lacks the thumbnail-response extension.
     */
    public final void setResponseFromData(ResponseEnvelope response) {
        ResponseHeader header = response.c;
        ProtoMessage message = (header == null ? ResponseHeader.a : header).b;
        if (message == null) {
            message = DefaultMessage.a;
        }
        GeneratedExtension extension = GeneratedMessageLite.checkIsLite(ThumbnailResponseExtension.a);
        message.d(extension);
        if (message.l.o(extension.d)) {
            ResponseHeader header2 = response.c;
            ProtoMessage message2 = (header2 == null ? ResponseHeader.a : header2).b;
            if (message2 == null) {
                message2 = DefaultMessage.a;
            }
            GeneratedExtension extension2 = GeneratedMessageLite.checkIsLite(ThumbnailResponseExtension.a);
            message2.d(extension2);
            Object value = message2.l.l(extension2.d);
            this.response = (ThumbnailResponse) (value == null ? extension2.b : extension2.d(value));
        }
    }

    // The two stacked preview images alternate, so the new thumbnail goes into the hidden one.
    public final void updatePreview(Thumbnail thumbnail) {
        ChipCloudParams chipCloudParams = new ChipCloudParams();
        new ItemUpdater(9).a(chipCloudParams, this.selectedThumbnails, -1);
        // Visibility 0 is View.VISIBLE. The visible image keeps showing while the hidden one
        // receives the new thumbnail, then the two swap.
        if (findRoundedImage(this.fragment, R.id.generate_thumbnails_preview).getVisibility() == 0) {
            this.altPreviewController.b(chipCloudParams, thumbnail);
            this.previewVisibilityController.m(false, true);
            this.altPreviewVisibilityController.m(true, true);
        } else {
            this.previewController.b(chipCloudParams, thumbnail);
            this.previewVisibilityController.m(true, true);
            this.altPreviewVisibilityController.m(false, true);
        }
    }

    public final void updatePreviewBackground(Thumbnail thumbnail) {
        ChipCloudParams chipCloudParams = new ChipCloudParams();
        new ItemUpdater(8).a(chipCloudParams, this.selectedThumbnails, -1);
        ThumbnailsFragment thumbnailsFragment = this.fragment;
        // Visibility 4 is View.INVISIBLE. When neither background is shown yet, the first load
        // goes to the primary background and the alternate is left untouched.
        if (findRoundedImage(thumbnailsFragment, R.id.generate_thumbnails_preview_background).getVisibility() == 4 && findRoundedImage(thumbnailsFragment, R.id.generate_thumbnails_preview_background_alt).getVisibility() == 4) {
            this.backgroundPreviewController.b(chipCloudParams, thumbnail);
            this.backgroundVisibilityController.m(true, true);
        } else if (findRoundedImage(thumbnailsFragment, R.id.generate_thumbnails_preview_background).getVisibility() == 0) {
            this.altBackgroundPreviewController.b(chipCloudParams, thumbnail);
            this.backgroundVisibilityController.m(false, true);
            this.altBackgroundVisibilityController.m(true, true);
        } else {
            this.backgroundPreviewController.b(chipCloudParams, thumbnail);
            this.backgroundVisibilityController.m(true, true);
            this.altBackgroundVisibilityController.m(false, true);
        }
    }

    // The create button replaces the randomize button once the chosen terms differ from the original prompt.
    public final void updateButtons() {
        ThumbnailPromptModel thumbnailPromptModel = this.thumbnailPromptModel;
        List<String> list = thumbnailPromptModel.b;
        // An empty term list or an empty choice list always leaves the randomize button showing.
        if (!list.isEmpty()) {
            List<String> list2 = (List<String>) thumbnailPromptModel.f;
            if (!list2.isEmpty() && !list.equals(list2)) {
                ThumbnailsFragment thumbnailsFragment = this.fragment;
                getCreateButtonContainer(thumbnailsFragment).setVisibility(0);
                getRandomizePhraseButton(thumbnailsFragment).setVisibility(4);
                // The primary and secondary payloads swap between sendVisualLog and
                // sendVisualElement depending on which button is shown.
                sendVisualLog(getPrimaryPayload());
                sendVisualElement(getSecondaryPayload());
                return;
            }
        }
        ThumbnailsFragment thumbnailsFragment2 = this.fragment;
        getCreateButtonContainer(thumbnailsFragment2).setVisibility(4);
        getRandomizePhraseButton(thumbnailsFragment2).setVisibility(0);
        sendVisualElement(getPrimaryPayload());
        sendVisualLog(getSecondaryPayload());
    }

    // Six columns in landscape when the screen check passes, three otherwise.
    public final int getSpanCount() {
        // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE.
        return (getConfiguration2().orientation == 2 && ScreenUtils.v(getConfiguration2())) ? 6 : 3;
    }

    @Override
    public final CommandRouter getCommandRouter() {
        return this.commandRouter;
    }

    public final GalleryRequest createGalleryRequest(boolean includeSelections, Optional loginId, Optional contextToken, Optional pageSize) {
        ClientInfo clientInfo = ((ClientInfoProvider) this.clientContext.clientInfoProvider).a();
        ChatLogger chatLogger = this.clientContext.c;
        GalleryRequest galleryRequest = new GalleryRequest(chatLogger, clientInfo);
        galleryRequest.a = getInvokingParams().d;
        galleryRequest.b = getInvokingParams().e;
        ElementMessage elementMessage = getInvokingNavigation().c;
        if (!elementMessage.F()) {
            galleryRequest.o(elementMessage);
        } else {
            galleryRequest.m();
        }
        if (loginId.isPresent()) {
            galleryRequest.c = (String) loginId.get();
        }
        if (contextToken.isPresent()) {
            galleryRequest.d = (String) contextToken.get();
        }
        if (pageSize.isPresent()) {
            galleryRequest.e = (Integer) pageSize.get();
        }
        // One index per chip cloud: the position of the currently chosen term
        // (thumbnailPromptModel.f at i) among that cloud's option names. For example, options
        // ["cat", "dog", "owl"] with "dog" chosen adds 1. A term not among the options adds -1,
        // per List.indexOf. f must hold an entry for every index of response.g, or get throws.
        if (includeSelections) {
            for (int i = 0; i < this.response.g.size(); i++) {
                ThumbnailPromptModel thumbnailPromptModel = this.thumbnailPromptModel;
                galleryRequest.f.add(Integer.valueOf(((StringList) Collection$_EL.stream(thumbnailPromptModel.b(i)).map(new NameMapper(5)).collect(ListCollectors.a)).indexOf((String) ((List) thumbnailPromptModel.f).get(i))));
            }
        }
        return galleryRequest;
    }

    /**
     * The extension is read without a presence check, so an absent payload yields the default
     * item's x. The same holds for the secondary and tertiary payloads.
     */
    public final ElementMessage getPrimaryPayload() {
        ProtoMessage protoMessage = this.response.i;
        if (protoMessage == null) {
            protoMessage = DefaultMessage.a;
        }
        GeneratedExtension extension = GeneratedMessageLite.checkIsLite(ChipCloudExtension.a);
        protoMessage.d(extension);
        Object value = protoMessage.l.l(extension.d);
        return ((ChatItemProto) (value == null ? extension.b : extension.d(value))).x;
    }

    public final ElementMessage getSecondaryPayload() {
        ProtoMessage protoMessage = this.response.h;
        if (protoMessage == null) {
            protoMessage = DefaultMessage.a;
        }
        GeneratedExtension extension = GeneratedMessageLite.checkIsLite(ChipCloudExtension.a);
        protoMessage.d(extension);
        Object value = protoMessage.l.l(extension.d);
        return ((ChatItemProto) (value == null ? extension.b : extension.d(value))).x;
    }

    public final ElementMessage getTertiaryPayload() {
        ProtoMessage protoMessage = this.response.j;
        if (protoMessage == null) {
            protoMessage = DefaultMessage.a;
        }
        GeneratedExtension extension = GeneratedMessageLite.checkIsLite(ChipCloudExtension.a);
        protoMessage.d(extension);
        Object value = protoMessage.l.l(extension.d);
        return ((ChatItemProto) (value == null ? extension.b : extension.d(value))).x;
    }

    public final ContextItem getInvokingNavigation() {
        Bundle bundle = this.fragment.n;
        // Throws NullPointerException when the fragment has no arguments bundle.
        bundle.getClass();
        return ContextItemParser.b(bundle.getByteArray("invoking_navigation"));
    }

    public final InvokingParams getInvokingParams() {
        // Falls back to the default InvokingParams when the navigation lacks the extension.
        ProtoMessage contextItem = getInvokingNavigation();
        GeneratedExtension extension = GeneratedMessageLite.checkIsLite(InvokingParams.b);
        contextItem.d(extension);
        Object value = contextItem.l.l(extension.d);
        return (InvokingParams) (value == null ? extension.b : extension.d(value));
    }

    public final void dismissDialog() {
        ThumbnailsFragment thumbnailsFragment = this.fragment;
        HostActivity activity = thumbnailsFragment.hL();
        // The themes dialog, if open, is dismissed before the fragment so it does not outlive it.
        FragmentHost dialog = activity.getSupportFragmentManager().f("GetGeneratedImageThemesDialogFragment");
        if (dialog != null) {
            ((BaseFragment) dialog).dismiss();
        }
        if (this.shouldFinishActivity) {
            // The fragment manager is fetched before dismiss() and used afterwards for an(null),
            // ahead of finishing the activity.
            FragmentManager supportFragmentManager = thumbnailsFragment.hL().getSupportFragmentManager();
            thumbnailsFragment.dismiss();
            supportFragmentManager.an(null);
            activity.finish();
            return;
        }
        thumbnailsFragment.dismiss();
        thumbnailsFragment.hL().finish();
    }

    public final void cancelPendingWork() {
        ThumbnailsFragment thumbnailsFragment = this.fragment;
        // The gallery list is cleared only when fragment.t is false.
        if (!thumbnailsFragment.t) {
            List list = getThumbnailGallery(thumbnailsFragment).v;
            if (list != null) {
                list.clear();
            }
        }
        AnimatorSet animatorSet = this.animatorSet;
        if (animatorSet != null) {
            // Listeners are removed before cancel() because AnimatorSet.cancel() notifies its
            // listeners of cancel and end, which would otherwise run their callbacks.
            animatorSet.removeAllListeners();
            this.animatorSet.cancel();
        }
    }

    public final void hidePreviewSpinner() {
        this.loadingSpinnerController.m(false, true);
    }

    public final void onResponse(ResponseEnvelope response) {
        // The envelope's element is routed before the response's own log element is sent.
        ElementWrapper elementWrapper = new ElementWrapper(response.d);
        this.commandRouter.m(elementWrapper);
        ResponseHeader header = response.c;
        ProtoMessage message = (header == null ? ResponseHeader.a : header).b;
        if (message == null) {
            message = DefaultMessage.a;
        }
        GeneratedExtension extension = GeneratedMessageLite.checkIsLite(ThumbnailResponseExtension.a);
        message.d(extension);
        // No presence check, so a missing extension logs the default response's m.
        Object value = message.l.l(extension.d);
        sendVisualLog(((ThumbnailResponse) (value == null ? extension.b : extension.d(value))).m);
    }

    public final void sendCommand(ElementMessage elementMessage) {
        ElementWrapper elementWrapper = new ElementWrapper(elementMessage);
        this.commandRouter.J(3, elementWrapper, null);
    }

    public final void sendVisualLog(ElementMessage elementMessage) {
        ElementWrapper elementWrapper = new ElementWrapper(elementMessage);
        this.commandRouter.y(elementWrapper, null);
    }

    public final void onErrorResponse(Throwable error, Optional optional) {
        // Forces a NullPointerException for a null error before anything is shown.
        error.getClass();
        LogSink.ek(LOGGER.g(), "Error getting generated thumbnails.", "com/google/android/apps/youtube/app/playlist/customthumbnail/generatedthumbnail/GeneratedThumbnailsSelectorFragmentPeer", "onErrorResponse", (char) 547, "GeneratedThumbnailsSelectorFragmentPeer.java", error);
        String message = this.errorMessageFormatter.b(error);
        SnackbarItemBuilder snackbarBuilder = SnackbarItem.e();
        snackbarBuilder.f(message);
        snackbarBuilder.c(-2);
        SnackbarItem snackbar = snackbarBuilder.b();
        this.snackbarQueue.o(snackbar);
        cancelPendingWork();
        hidePreviewSpinner();
        // With no fallback data the fragment is dismissed and nothing is rebuilt.
        if (optional.isEmpty()) {
            this.fragment.dismiss();
            return;
        }
        // Rebuilds the screen from the current response. Terms must be repopulated before
        // applyPayloads, because its final updateButtons reads the term lists that populateTerms
        // fills.
        updateThumbnails();
        updateSelectedThumbnails();
        populateChips();
        ((List) this.thumbnailPromptModel.e).clear();
        // The term views in thumbnailPromptModel.e were cleared just before this, because
        // populateTerms appends to that list without clearing it.
        populateTerms();
        applyPayloads();
        this.cloudController.e(true);
        this.primaryButtonController.m(true, true);
        this.errorSpinnerController.m(true, true);
    }

    /**
     * Each of h, i, j and l is applied only when it carries the chip-cloud extension. Only the
     * cloud controller is given the command router.
     */
    public final void applyPayloads() {
        ThumbnailResponse thumbnailResponse = this.response;
        ProtoMessage protoMessage = thumbnailResponse.h;
        if (protoMessage == null) {
            protoMessage = DefaultMessage.a;
        }
        GeneratedExtension extension = GeneratedMessageLite.checkIsLite(ChipCloudExtension.a);
        protoMessage.d(extension);
        if (protoMessage.l.o(extension.d)) {
            ProtoMessage protoMessage2 = this.response.h;
            if (protoMessage2 == null) {
                protoMessage2 = DefaultMessage.a;
            }
            GeneratedExtension extension2 = GeneratedMessageLite.checkIsLite(ChipCloudExtension.a);
            protoMessage2.d(extension2);
            Object value = protoMessage2.l.l(extension2.d);
            this.styleController.c((ChatItemProto) (value == null ? extension2.b : extension2.d(value)), null, null);
        }
        ThumbnailResponse thumbnailResponse2 = this.response;
        ProtoMessage protoMessage3 = thumbnailResponse2.i;
        if (protoMessage3 == null) {
            protoMessage3 = DefaultMessage.a;
        }
        GeneratedExtension extension3 = GeneratedMessageLite.checkIsLite(ChipCloudExtension.a);
        protoMessage3.d(extension3);
        if (protoMessage3.l.o(extension3.d)) {
            ProtoMessage protoMessage4 = this.response.i;
            if (protoMessage4 == null) {
                protoMessage4 = DefaultMessage.a;
            }
            GeneratedExtension extension4 = GeneratedMessageLite.checkIsLite(ChipCloudExtension.a);
            protoMessage4.d(extension4);
            Object value2 = protoMessage4.l.l(extension4.d);
            this.fillController.c((ChatItemProto) (value2 == null ? extension4.b : extension4.d(value2)), null, null);
        }
        ThumbnailResponse thumbnailResponse3 = this.response;
        ProtoMessage protoMessage5 = thumbnailResponse3.j;
        if (protoMessage5 == null) {
            protoMessage5 = DefaultMessage.a;
        }
        GeneratedExtension extension5 = GeneratedMessageLite.checkIsLite(ChipCloudExtension.a);
        protoMessage5.d(extension5);
        if (protoMessage5.l.o(extension5.d)) {
            ProtoMessage protoMessage6 = this.response.j;
            if (protoMessage6 == null) {
                protoMessage6 = DefaultMessage.a;
            }
            GeneratedExtension extension6 = GeneratedMessageLite.checkIsLite(ChipCloudExtension.a);
            protoMessage6.d(extension6);
            Object value3 = protoMessage6.l.l(extension6.d);
            this.cloudController.c((ChatItemProto) (value3 == null ? extension6.b : extension6.d(value3)), this.commandRouter, null);
        }
        ThumbnailResponse thumbnailResponse4 = this.response;
        ProtoMessage protoMessage7 = thumbnailResponse4.l;
        if (protoMessage7 == null) {
            protoMessage7 = DefaultMessage.a;
        }
        GeneratedExtension extension7 = GeneratedMessageLite.checkIsLite(ChipCloudExtension.a);
        protoMessage7.d(extension7);
        if (protoMessage7.l.o(extension7.d)) {
            ProtoMessage protoMessage8 = this.response.l;
            if (protoMessage8 == null) {
                protoMessage8 = DefaultMessage.a;
            }
            GeneratedExtension extension8 = GeneratedMessageLite.checkIsLite(ChipCloudExtension.a);
            protoMessage8.d(extension8);
            Object value4 = protoMessage8.l.l(extension8.d);
            ChatItemProto chatItemProto = (ChatItemProto) (value4 == null ? extension8.b : extension8.d(value4));
            // The response action is attached only when bit 16384 of b is set. The payload is
            // still applied and routed when the bit is clear.
            if ((chatItemProto.b & 16384) != 0) {
                this.backgroundController.c = new ResponseAction(this, chatItemProto, 4);
            }
            this.backgroundController.c(chatItemProto, null, null);
            this.commandRouter.m(new ElementWrapper(chatItemProto.x.H()));
        }
        // Runs even when no payload was present, so the buttons always match the current terms.
        updateButtons();
    }

    public final void populateChips() {
        // Appends one option-name list and one selection behavior per chip cloud. These lists are
        // not cleared here, so each call adds another set.
        for (int i = 0; i < this.response.g.size(); i++) {
            ThumbnailPromptModel thumbnailPromptModel = this.thumbnailPromptModel;
            ChipCloudBehavior chipCloudBehavior = getChipCloudBehavior(this.response, i);
            ((List) thumbnailPromptModel.d).add((StringList) Collection$_EL.stream(chipCloudBehavior.b).map(new TermMapper(15)).collect(ListCollectors.a));
            ChipCloudSelectionBehavior selectionBehavior = ChipCloudSelectionBehavior.a(chipCloudBehavior.g);
            // An unrecognised selection value maps to CHIP_CLOUD_SELECTION_BEHAVIOR_UNKNOWN rather
            // than null.
            if (selectionBehavior == null) {
                selectionBehavior = ChipCloudSelectionBehavior.CHIP_CLOUD_SELECTION_BEHAVIOR_UNKNOWN;
            }
            thumbnailPromptModel.a.add(selectionBehavior);
        }
        ChipCloudPresenter chipCloudPresenter = this.chipCloudPresenter;
        ChatSession chatSession = this.accountProvider;
        // The old presenter gets og(...) before it is replaced by a new one built from the first
        // behavior. That call to getChipCloudBehavior(this.response, 0) needs at least one entry
        // in response.g.
        chipCloudPresenter.og((ItemUnbindContext) chatSession.lQ());
        ChipCloudBehavior chipCloudBehavior2 = getChipCloudBehavior(this.response, 0);
        ThumbnailsFragment thumbnailsFragment = this.fragment;
        Presenter presenter = PresenterFactory.o((ItemUnbindContext) chatSession.lQ(), chipCloudBehavior2, getChipCloudContainer(thumbnailsFragment));
        presenter.getClass();
        this.chipCloudPresenter = (ChipCloudPresenter) presenter;
        ChipCloudParams chipCloudParams = this.chipCloudParams;
        chipCloudParams.f("backgroundColor", thumbnailsFragment.hR().getContext().getColor(17170445));
        chipCloudParams.f("chipCloudController", this.chipCloudController);
        chipCloudParams.f("chipCloudEnableUnlimitedWidth", true);
        chipCloudParams.f("chipCloudPagePadding", thumbnailsFragment.hG().getDimensionPixelOffset(R.dimen.generated_thumbnails_gallery_margin));
        this.chipCloudPresenter.gB(chipCloudParams, chipCloudBehavior2);
        // Adds the presenter view only if this container does not already hold it, since Android
        // rejects adding a view a second time.
        if (getChipCloudContainer(thumbnailsFragment).indexOfChild(this.chipCloudPresenter.kh()) < 0) {
            getChipCloudContainer(thumbnailsFragment).addView(this.chipCloudPresenter.kh());
        }
        // Overwrites any earlier compositeSubscription without disposing it here.
        this.compositeSubscription = this.chipCloudPresenter.d.be().ae().p(new PaginationParams(1, 0)).aF(new ResponseConsumer(this, 12));
    }

    // Tappable terms get their own inflated view; other prompt text is split into single words.
    public final void populateTerms() {
        ThumbnailsFragment thumbnailsFragment = this.fragment;
        // The container and both term lists are reset here. thumbnailPromptModel.e is not, and is
        // cleared by the caller.
        getTextContainer(thumbnailsFragment).removeAllViews();
        ThumbnailResponse thumbnailResponse = this.response;
        ThumbnailPrompt thumbnailPrompt = thumbnailResponse.f;
        if (thumbnailPrompt == null) {
            thumbnailPrompt = ThumbnailPrompt.a;
        }
        ThumbnailPromptModel thumbnailPromptModel = this.thumbnailPromptModel;
        thumbnailPromptModel.b.clear();
        List<String> list = (List<String>) thumbnailPromptModel.f;
        list.clear();
        for (int i = 0; i < thumbnailPrompt.c.size(); i++) {
            PromptTerm promptTerm = thumbnailPrompt.c.get(i);
            // Terms with bit 2048 set get a tappable view; all others are split into plain word
            // views.
            if ((promptTerm.b & 2048) != 0) {
                View termView = LayoutInflater.from(thumbnailsFragment.A()).inflate(R.layout.tappable_thumbnail_prompt_term, getTextContainer(thumbnailsFragment), false);
                ((YouTubeAppCompatTextView) termView.findViewById(R.id.term_text)).setText(promptTerm.c);
                ChipLayoutConfig termStyle = ChipLayoutConfig.a();
                termStyle.a = 1;
                termStyle.b = 1;
                termStyle.d = 2;
                ExperimentFlags3.Q(termStyle.a(), thumbnailsFragment.A(), (YouTubeAppCompatTextView) termView.findViewById(R.id.term_text));
                termView.setOnClickListener(new TermClickListener(this, promptTerm, 0));
                // A tappable term that follows a "\n" term gets the flag set by setFullWidth.
                if (isNewlineBefore(i, thumbnailPrompt)) {
                    setFullWidth(termView);
                }
                ((List) thumbnailPromptModel.e).add(termView);
                // The term is added to both lists, so the chosen terms start equal to the original
                // prompt and updateButtons shows the randomize button until a choice changes.
                thumbnailPromptModel.b.add(promptTerm.c);
                list.add(promptTerm.c);
                getTextContainer(thumbnailsFragment).addView(termView);
            } else {
                ArrayList arrayList = new ArrayList();
                Iterable$_EL.forEach(StringSplitter.c(" ").e().a().f(promptTerm.c), new ListConsumer(arrayList, 17));
                for (int i2 = 0; i2 < arrayList.size(); i2++) {
                    String word = (String) arrayList.get(i2);
                    YouTubeAppCompatTextView youTubeAppCompatTextView = new YouTubeAppCompatTextView(thumbnailsFragment.A());
                    ChipLayoutConfig wordStyle = ChipLayoutConfig.a();
                    wordStyle.a = 1;
                    wordStyle.b = 1;
                    wordStyle.d = 1;
                    ExperimentFlags3.Q(wordStyle.a(), thumbnailsFragment.A(), youTubeAppCompatTextView);
                    youTubeAppCompatTextView.setText(word);
                    youTubeAppCompatTextView.setIncludeFontPadding(false);
                    youTubeAppCompatTextView.setMaxLines(1);
                    float dimension = thumbnailsFragment.hG().getDimension(R.dimen.generated_thumbnail_prompt_term_padding);
                    float dimension2 = thumbnailsFragment.hG().getDimension(R.dimen.generated_thumbnail_prompt_term_bottom_margin);
                    int dimension3 = (int) thumbnailsFragment.hG().getDimension(R.dimen.generated_thumbnail_prompt_template_word_margin);
                    // Horizontal padding is the word margin. Bottom padding is term padding plus
                    // bottom margin, e.g. 4px + 8px gives 12px.
                    youTubeAppCompatTextView.setPadding(dimension3, 0, dimension3, (int) (dimension + dimension2));
                    // Only the first word of a term can carry the flag set by setFullWidth.
                    if (i2 == 0) {
                        if (isNewlineBefore(i, thumbnailPrompt)) {
                            setFullWidth(youTubeAppCompatTextView);
                        }
                        i2 = 0;
                    }
                    youTubeAppCompatTextView.setFocusable(true);
                    getTextContainer(thumbnailsFragment).addView(youTubeAppCompatTextView);
                }
            }
        }
    }
}
