/*
 * Drives a screen that shows generated thumbnail options in a gallery, a prompt built from terms,
 * chip clouds and two pairs of stacked preview images. A ResponseEnvelope becomes the stored
 * ThumbnailResponse through setResponseFromData, and updateThumbnails, updateSelectedThumbnails,
 * populateChips, populateTerms and applyPayloads then read that shared response to rebuild each
 * region, in the order onErrorResponse uses. ThumbnailPromptModel holds the per-cloud option
 * names, selection behaviors, term views and the original versus chosen terms, and updateButtons
 * and createGalleryRequest compare or encode those lists. Two subscriptions, an AnimatorSet and
 * the gallery scroll listeners are the long-lived work; each is disposed or cleared before it is
 * replaced. initPreviewViews must run before any preview update, because it creates the four
 * PreviewControllers those updates bind into.
 */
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

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.Optional;

/**
 * Most methods read the response field and the controller fields without null checks, so the
 * response and the visibility and payload controllers must be assigned before the update methods
 * run.
 */
public final class GeneratedThumbnailsSelectorPeer implements FragmentPeer {
    public static final String LOGGER = "com/google/android/apps/youtube/app/playlist/customthumbnail/generatedthumbnail/GeneratedThumbnailsSelectorFragmentPeer";
    /**
     * Error indicator toggled on by onErrorResponse once the screen has been rebuilt from the last
     * good response.
     */
    public VisibilityController errorSpinnerController;
    /**
     * Loading spinner shown by initPreviewViews and hidden by hidePreviewSpinner once thumbnails
     * or an error arrive.
     */
    public VisibilityController loadingSpinnerController;
    /**
     * Visibility for the primary foreground preview image; updatePreview flips it against
     * altPreviewVisibilityController.
     */
    public VisibilityController previewVisibilityController;
    public VisibilityController altPreviewVisibilityController;
    /**
     * Visibility pair for the two background preview images, flipped by updatePreviewBackground.
     */
    public VisibilityController backgroundVisibilityController;
    public VisibilityController altBackgroundVisibilityController;
    /**
     * Built once by setupGallery; later calls to setupGallery only refill the placeholder list.
     */
    private GalleryAdapter galleryAdapter;
    /**
     * Created with the span count current at its creation; a later rotation does not change it
     * because setupGallery skips the build once the adapter exists.
     */
    public ThumbnailGalleryLayoutManager thumbnailLayoutManager;
    public PreviewController previewController;
    public PreviewController altPreviewController;
    public PreviewController backgroundPreviewController;
    public PreviewController altBackgroundPreviewController;
    /**
     * Bound by applyPayloads from response.h, response.i, response.j and response.l respectively;
     * cloudController is also re-enabled after an error.
     */
    public PayloadController styleController;
    public PayloadController backgroundController;
    public PayloadController fillController;
    public PayloadController cloudController;
    /**
     * Last accepted ThumbnailResponse; setResponseFromData only overwrites it when the envelope
     * carries the extension, so a response without one leaves the previous value in place.
     */
    public ThumbnailResponse response;
    /**
     * Subscription to the chip cloud presenter's stream, replaced on each populateChips call after
     * the old one is disposed.
     */
    public DisposableHandle compositeSubscription;
    /**
     * Subscription to selected-index changes, replaced on each updateThumbnails call after the old
     * one is disposed.
     */
    public DisposableHandle requestSubscription;
    /**
     * Cancelled with its listeners removed by cancelPendingWork.
     */
    public AnimatorSet animatorSet;
    public VisibilityController primaryButtonController;
    public final ThumbnailsFragment fragment;
    public final InteractionLogger commandRouter;
    private final ImageLoader imageLoader;
    private final Navigator viewNavigator;
    public final LazyProvider accountProvider;
    private final RequestFactory requestFactory;
    public final AdEventContext loggingHelper;
    private final Executor scheduler;
    public final InteractionLogger clickTracker;
    public final ClientContext clientContext;
    public final ItemBinderFactory navigator;
    private final SnackbarPresenter snackbarQueue;
    public ChipCloudPresenter chipCloudPresenter;
    private final ErrorMessageFormatter errorMessageFormatter;
    public final ThumbnailEditService viewStateLogger;
    public final InteractionLogger elementTracker;
    public final Executor executor;
    /**
     * Read once from the experiment flags at construction and used by dismissDialog to choose its
     * exit path.
     */
    public final boolean shouldFinishActivity;
    /**
     * Shared prompt state: a holds selection behaviors, d option names per cloud, b and f the
     * original and chosen term texts, e the tappable term views, and g the selected-index store.
     */
    public final ThumbnailPromptModel thumbnailPromptModel;
    public final ChipCloudController chipCloudController;
    /**
     * Items handed to the gallery adapter: placeholders from setupGallery, then renderers and the
     * prompt from updateSelectedThumbnails.
     */
    private SelectionList selectedThumbnails;
    /**
     * Reused by every populateChips call, so each put overwrites the value left by the previous
     * call under the same key.
     */
    private final PresentContext chipCloudParams;

    /**
     * Only stores collaborators and creates empty models; no view is touched, so construction can
     * happen before the fragment has a view.
     */
    public GeneratedThumbnailsSelectorPeer(ThumbnailsFragment fragment, InteractionLogger commandRouter, ImageLoader imageLoader, Navigator viewNavigator, LazyProvider accountProvider, RequestFactory requestFactory, AdEventContext loggingHelper, Executor scheduler, InteractionLogger clickTracker, ClientContext clientContext,
            ItemBinderFactory navigator, SnackbarPresenter snackbarQueue, ChipCloudPresenter chipCloudPresenter, ErrorMessageFormatter errorMessageFormatter, ThumbnailEditService viewStateLogger, InteractionLogger elementTracker, Executor executor, ExperimentFlags experimentFlags) {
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
        // The flag is sampled here once, so a flag change later in the peer's life has no effect
        // on dismissal.
        this.shouldFinishActivity = experimentFlags.finishesActivityOnThumbnailsDismiss();
        this.thumbnailPromptModel = new ThumbnailPromptModel();
        this.chipCloudController = new ChipCloudController();
        this.selectedThumbnails = new SelectionList();
        this.chipCloudParams = new PresentContext();
    }

    /**
     * Falls back to ChipCloudBehavior.DEFAULT_INSTANCE when entry i lacks the extension. i must be a valid index
     * into response.g.
     */
    public static final ChipCloudBehavior getChipCloudBehavior(ThumbnailResponse response, int i) {
        GeneratedMessageLite.ExtendableMessage message = response.g.get(i);
        GeneratedExtension extension = GeneratedMessageLite.checkIsLite(ChipCloudBehavior.extension);
        message.verifyExtension(extension);
        // Presence is checked first so an absent extension yields the default rather than
        // extension2.defaultValue.
        if (message.extensions.hasField(extension.descriptor)) {
            // The entry is fetched again to read the value; a present field with a null stored
            // value still yields extension2.defaultValue rather than DEFAULT_INSTANCE.
            GeneratedMessageLite.ExtendableMessage message2 = response.g.get(i);
            GeneratedExtension extension2 = GeneratedMessageLite.checkIsLite(ChipCloudBehavior.extension);
            message2.verifyExtension(extension2);
            Object value = message2.extensions.getField(extension2.descriptor);
            return (ChipCloudBehavior) (value == null ? extension2.defaultValue : extension2.fromFieldValue(value));
        }
        return ChipCloudBehavior.DEFAULT_INSTANCE;
    }

    /**
     * Returns true only when the envelope header carries a ThumbnailResponse whose d list is
     * non-empty; a null header or null header.b falls back to the default instances, so a bare
     * envelope gives false instead of throwing.
     */
    public static final boolean hasThumbnailsInResponse(ResponseEnvelope response) {
        ResponseHeader header = response.c;
        GeneratedMessageLite.ExtendableMessage message = (header == null ? ResponseHeader.DEFAULT_INSTANCE : header).b;
        if (message == null) {
            message = DefaultMessage.DEFAULT_INSTANCE;
        }
        GeneratedExtension extension = GeneratedMessageLite.checkIsLite(ThumbnailResponse.extension);
        message.verifyExtension(extension);
        if (message.extensions.hasField(extension.descriptor)) {
            ResponseHeader header2 = response.c;
            GeneratedMessageLite.ExtendableMessage message2 = (header2 == null ? ResponseHeader.DEFAULT_INSTANCE : header2).b;
            if (message2 == null) {
                message2 = DefaultMessage.DEFAULT_INSTANCE;
            }
            GeneratedExtension extension2 = GeneratedMessageLite.checkIsLite(ThumbnailResponse.extension);
            message2.verifyExtension(extension2);
            Object value = message2.extensions.getField(extension2.descriptor);
            // For example, a header whose ThumbnailResponse has d of size 0 returns false even
            // though the extension is present.
            if (((ThumbnailResponse) (value == null ? extension2.defaultValue : extension2.fromFieldValue(value))).d.size() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Read on every call, so getSpanCount reflects the configuration at the moment it is asked.
     */
    private final Configuration getConfiguration2() {
        return fragment.getContext().getResources().getConfiguration();
    }

    /**
     * Holds the prompt term views that populateTerms clears and rebuilds.
     */
    private static FlexboxLayout getTextContainer(ThumbnailsFragment fragment) {
        return (FlexboxLayout) fragment.getView().findViewById(R.id.generate_thumbnails_text_container);
    }

    /**
     * Logs the element as shown; sendVisualLog is its counterpart that logs an element as hidden,
     * and updateButtons calls the two as a pair.
     */
    private final void sendVisualElement(ByteString elementMessage) {
        VisualElement elementWrapper = new VisualElement(elementMessage);
        commandRouter.logShown(elementWrapper, null);
    }

    /**
     * True when the previous prompt term's text is exactly "\n"; i of 0 returns false without
     * touching index -1. With terms "a", "\n", "b", index 2 gives true.
     */
    private static final boolean isNewlineBefore(int i, ThumbnailPrompt thumbnailPrompt) {
        return i > 0 && ((PromptTerm) thumbnailPrompt.c.get(i + (-1))).c.equals("\n");
    }

    /**
     * The view's existing params must be FlexboxLayout.LayoutParams or absent, since they are
     * cast; absent params are replaced with wrap-content params in both dimensions.
     */
    private static final void setFullWidth(View view) {
        FlexboxLayout.LayoutParams layoutParams;
        if (view.getLayoutParams() != null) {
            layoutParams = (FlexboxLayout.LayoutParams) view.getLayoutParams();
        } else {
            layoutParams = new FlexboxLayout.LayoutParams(-2, -2);
        }
        // Sets a on the params, and reapplying them through setLayoutParams lets the view pick up
        // the change.
        layoutParams.a = true;
        view.setLayoutParams(layoutParams);
    }

    /**
     * These finders look the view up on each call and need the fragment's view to exist, since
     * getView() is dereferenced directly.
     */
    public static RecyclerView getThumbnailGallery(ThumbnailsFragment fragment) {
        return (RecyclerView) fragment.getView().findViewById(R.id.thumbnail_gallery);
    }

    public static ViewGroup getChipCloudContainer(ThumbnailsFragment fragment) {
        return (ViewGroup) fragment.getView().findViewById(R.id.chip_cloud_container);
    }

    public static ViewGroup getCreateButtonContainer(ThumbnailsFragment fragment) {
        return (ViewGroup) fragment.getView().findViewById(R.id.create_thumbnails_button_container);
    }

    public static ViewGroup getThemeContainer(ThumbnailsFragment fragment) {
        return (ViewGroup) fragment.getView().findViewById(R.id.yt_selected_theme_container);
    }

    public static YouTubeAppCompatTextView getRandomizePhraseButton(ThumbnailsFragment fragment) {
        return (YouTubeAppCompatTextView) fragment.getView().findViewById(R.id.randomize_phrase_button);
    }

    public static YouTubeAppCompatTextView getThemeTextView(ThumbnailsFragment fragment) {
        return (YouTubeAppCompatTextView) fragment.getView().findViewById(R.id.yt_selected_theme_container_text);
    }

    public static LoadingFrameLayout getLoadingFrame(ThumbnailsFragment fragment) {
        return (LoadingFrameLayout) fragment.getView().findViewById(R.id.generated_thumbnail_loading_frame_layout);
    }

    /**
     * Takes a raw view id; used with the four preview image ids.
     */
    public static RoundedImageView findRoundedImage(ThumbnailsFragment fragment, int i) {
        return (RoundedImageView) fragment.getView().findViewById(i);
    }

    /**
     * Shows the first thumbnail in the previews and starts listening for selection changes. An
     * empty d returns before anything else, which leaves the loading spinner visible and keeps the
     * previous subscription.
     */
    public final void updateThumbnails() {
        ThumbnailOptionRenderer thumbnail;
        if (response.d.size() == 0) {
            return;
        }
        hidePreviewSpinner();
        ThumbnailResponse thumbnailResponse = this.response;
        // The renderer comes from response.e when it carries the extension, otherwise from the
        // first entry of d; with neither, no preview is bound.
        GeneratedMessageLite.ExtendableMessage message = thumbnailResponse.e;
        if (message == null) {
            message = DefaultMessage.DEFAULT_INSTANCE;
        }
        GeneratedExtension extension = GeneratedMessageLite.checkIsLite(ThumbnailOptionRenderer.extension);
        message.verifyExtension(extension);
        if (message.extensions.hasField(extension.descriptor)) {
            GeneratedExtension extension2 = GeneratedMessageLite.checkIsLite(ThumbnailOptionRenderer.extension);
            message.verifyExtension(extension2);
            Object value = message.extensions.getField(extension2.descriptor);
            thumbnail = (ThumbnailOptionRenderer) (value == null ? extension2.defaultValue : extension2.fromFieldValue(value));
        } else if (thumbnailResponse.d.size() > 0) {
            GeneratedMessageLite.ExtendableMessage message2 = thumbnailResponse.d.get(0);
            GeneratedExtension extension3 = GeneratedMessageLite.checkIsLite(ThumbnailOptionRenderer.extension);
            message2.verifyExtension(extension3);
            if (message2.extensions.hasField(extension3.descriptor)) {
                GeneratedMessageLite.ExtendableMessage message3 = thumbnailResponse.d.get(0);
                GeneratedExtension extension4 = GeneratedMessageLite.checkIsLite(ThumbnailOptionRenderer.extension);
                message3.verifyExtension(extension4);
                Object value2 = message3.extensions.getField(extension4.descriptor);
                thumbnail = (ThumbnailOptionRenderer) (value2 == null ? extension4.defaultValue : extension4.fromFieldValue(value2));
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
        // The old subscription is disposed first so only one listener reacts to index changes.
        DisposableHandle subscription = this.requestSubscription;
        if (subscription != null) {
            subscription.dispose();
        }
        // distinctUntilChanged drops repeats of the same index, and runOn delivers the changes on
        // scheduler.
        this.requestSubscription = ((SelectedIndexStore) this.thumbnailPromptModel.g).changes().distinctUntilChanged().runOn(this.scheduler).subscribe(new ResponseConsumer(this, 13), new ErrorConsumer(11));
    }

    /**
     * Creates the four PreviewControllers that updatePreview and updatePreviewBackground bind
     * into, so it must run before either, and before any fresh response is shown, since it
     * re-shows the spinner and hides both backgrounds.
     */
    public final void initPreviewViews() {
        this.loadingSpinnerController.setVisible(true, true);
        this.backgroundVisibilityController.setVisible(false, true);
        this.altBackgroundVisibilityController.setVisible(false, true);
        ThumbnailsFragment thumbnailsFragment = this.fragment;
        Executor scheduler = this.scheduler;
        ImageLoader imageLoader = this.imageLoader;
        Navigator navigator = this.viewNavigator;
        this.previewController = new PreviewController(thumbnailsFragment.getContext(), imageLoader, navigator, findRoundedImage(thumbnailsFragment, R.id.generate_thumbnails_preview), scheduler);
        this.altPreviewController = new PreviewController(thumbnailsFragment.getContext(), imageLoader, navigator, findRoundedImage(thumbnailsFragment, R.id.generate_thumbnails_preview_alt), scheduler);
        this.backgroundPreviewController = new PreviewController(thumbnailsFragment.getContext(), imageLoader, navigator, findRoundedImage(thumbnailsFragment, R.id.generate_thumbnails_preview_background), scheduler);
        this.altBackgroundPreviewController = new PreviewController(thumbnailsFragment.getContext(), imageLoader, navigator, findRoundedImage(thumbnailsFragment, R.id.generate_thumbnails_preview_background_alt), scheduler);
    }

    /**
     * Rebuilds the gallery list from the response: one renderer per entry of d that carries the
     * extension, entries without it skipped, then the prompt from response.k if present. For d
     * with 4 entries of which 3 have renderers, plus a prompt, the list ends with 4 items, the
     * prompt last.
     */
    public final void updateSelectedThumbnails() {
        // Clears scroll listeners and cancels the animation before the list is emptied and
        // refilled.
        cancelPendingWork();
        this.selectedThumbnails.clear();
        // Items are added in d order, so gallery positions follow the response order.
        Iterator<GeneratedMessageLite.ExtendableMessage> iterator = this.response.d.iterator();
        while (iterator.hasNext()) {
            GeneratedMessageLite.ExtendableMessage item = iterator.next();
            GeneratedExtension extension = GeneratedMessageLite.checkIsLite(ThumbnailOptionRenderer.extension);
            item.verifyExtension(extension);
            if (item.extensions.hasField(extension.descriptor)) {
                SelectionList thumbnailSelection = this.selectedThumbnails;
                GeneratedExtension extension2 = GeneratedMessageLite.checkIsLite(ThumbnailOptionRenderer.extension);
                item.verifyExtension(extension2);
                Object value = item.extensions.getField(extension2.descriptor);
                thumbnailSelection.add(value == null ? extension2.defaultValue : extension2.fromFieldValue(value));
            }
        }
        // A null k falls back to the default message, which lacks the extension, so no prompt item
        // is appended.
        GeneratedMessageLite.ExtendableMessage protoMessage = this.response.k;
        if (protoMessage == null) {
            protoMessage = DefaultMessage.DEFAULT_INSTANCE;
        }
        GeneratedExtension extension3 = GeneratedMessageLite.checkIsLite(ThumbnailPrompt.extension);
        protoMessage.verifyExtension(extension3);
        if (protoMessage.extensions.hasField(extension3.descriptor)) {
            SelectionList thumbnailSelection2 = this.selectedThumbnails;
            GeneratedMessageLite.ExtendableMessage protoMessage2 = this.response.k;
            if (protoMessage2 == null) {
                protoMessage2 = DefaultMessage.DEFAULT_INSTANCE;
            }
            GeneratedExtension extension4 = GeneratedMessageLite.checkIsLite(ThumbnailPrompt.extension);
            protoMessage2.verifyExtension(extension4);
            Object value2 = protoMessage2.extensions.getField(extension4.descriptor);
            thumbnailSelection2.add(value2 == null ? extension4.defaultValue : extension4.fromFieldValue(value2));
        }
    }

    /**
     * Resets the selection to getSpanCount() placeholder ThumbnailOptionRenderer.a entries, e.g. 3 in portrait
     * or 6 in landscape, so the gallery shows a full row before data arrives.
     */
    public final void setupGallery() {
        // The list is cleared in place when it exists, so the adapter's item list passed at its
        // creation is refilled rather than replaced.
        SelectionList selectionList = this.selectedThumbnails;
        if (selectionList == null) {
            this.selectedThumbnails = new SelectionList();
        } else {
            selectionList.clear();
        }
        for (int i = 0; i < getSpanCount(); i++) {
            this.selectedThumbnails.add(ThumbnailOptionRenderer.DEFAULT_INSTANCE);
        }
        // Decorators are attached only when the adapter is first built, so repeated calls don't
        // stack them.
        if (this.galleryAdapter == null) {
            GalleryAdapter adapter = this.requestFactory.createAdapter((ItemUnbindContext) this.accountProvider.get());
            this.galleryAdapter = adapter;
            adapter.setItems(this.selectedThumbnails);
            this.galleryAdapter.addDecorator(new ItemUpdater(9));
            this.galleryAdapter.addDecorator(new CommandRouterListener(this.commandRouter));
            this.galleryAdapter.addDecorator(new PeerListener(this, 8));
            this.galleryAdapter.addDecorator(new ItemUpdater(2));
            this.galleryAdapter.addDecorator(new ItemUpdater(3));
            ThumbnailsFragment thumbnailsFragment = this.fragment;
            thumbnailsFragment.getContext();
            int spanCount = getSpanCount();
            // Outer margin and per-item margin feed the layout manager together with the span
            // count.
            int dimensionPixelOffset = thumbnailsFragment.getResources().getDimensionPixelOffset(R.dimen.generated_thumbnails_gallery_margin);
            int dimensionPixelOffset2 = thumbnailsFragment.getResources().getDimensionPixelOffset(R.dimen.generated_thumbnails_gallery_item_margin);
            this.thumbnailLayoutManager = new ThumbnailGalleryLayoutManager(spanCount, dimensionPixelOffset, dimensionPixelOffset2);
            getThumbnailGallery(thumbnailsFragment).setLayoutManager(this.thumbnailLayoutManager);
            getThumbnailGallery(thumbnailsFragment).addItemDecoration(new GalleryItemDecoration(thumbnailsFragment.getResources()));
            getThumbnailGallery(thumbnailsFragment).setAdapter(this.galleryAdapter);
            getThumbnailGallery(thumbnailsFragment).setVisibility(View.VISIBLE);
        }
        // A new ScrollListener is added on every call, including when the adapter already exists;
        // cancelPendingWork clears the whole list.
        getThumbnailGallery(this.fragment).addOnScrollListener(new ScrollListener(this));
    }

    /**
     * Leaves response unchanged when the envelope lacks a ThumbnailResponse, so the first call
     * with such an envelope leaves it null and later update methods would then fail on it.
     */
    public final void setResponseFromData(ResponseEnvelope response) {
        ResponseHeader header = response.c;
        GeneratedMessageLite.ExtendableMessage message = (header == null ? ResponseHeader.DEFAULT_INSTANCE : header).b;
        if (message == null) {
            message = DefaultMessage.DEFAULT_INSTANCE;
        }
        GeneratedExtension extension = GeneratedMessageLite.checkIsLite(ThumbnailResponse.extension);
        message.verifyExtension(extension);
        if (message.extensions.hasField(extension.descriptor)) {
            ResponseHeader header2 = response.c;
            GeneratedMessageLite.ExtendableMessage message2 = (header2 == null ? ResponseHeader.DEFAULT_INSTANCE : header2).b;
            if (message2 == null) {
                message2 = DefaultMessage.DEFAULT_INSTANCE;
            }
            GeneratedExtension extension2 = GeneratedMessageLite.checkIsLite(ThumbnailResponse.extension);
            message2.verifyExtension(extension2);
            Object value = message2.extensions.getField(extension2.descriptor);
            this.response = (ThumbnailResponse) (value == null ? extension2.defaultValue : extension2.fromFieldValue(value));
        }
    }

    // The two stacked preview images alternate, so the new thumbnail goes into the hidden one.
    public final void updatePreview(ThumbnailOptionRenderer thumbnail) {
        // A fresh context per call, decorated against the current selection list, so no decoration
        // carries over between binds.
        PresentContext chipCloudParams = new PresentContext();
        new ItemUpdater(9).decorate(chipCloudParams, this.selectedThumbnails, -1);
        // The visible image keeps showing while the hidden one
        // receives the new thumbnail, then the two swap.
        if (findRoundedImage(this.fragment, R.id.generate_thumbnails_preview).getVisibility() == View.VISIBLE) {
            this.altPreviewController.bind(chipCloudParams, thumbnail);
            this.previewVisibilityController.setVisible(false, true);
            this.altPreviewVisibilityController.setVisible(true, true);
        } else {
            this.previewController.bind(chipCloudParams, thumbnail);
            this.previewVisibilityController.setVisible(true, true);
            this.altPreviewVisibilityController.setVisible(false, true);
        }
    }

    /**
     * Like updatePreview but for the background pair, with a third case for the first load, and
     * decorated by ItemUpdater(8) rather than 9.
     */
    public final void updatePreviewBackground(ThumbnailOptionRenderer thumbnail) {
        PresentContext chipCloudParams = new PresentContext();
        new ItemUpdater(8).decorate(chipCloudParams, this.selectedThumbnails, -1);
        ThumbnailsFragment thumbnailsFragment = this.fragment;
        // When neither background is shown yet, the first load
        // goes to the primary background and the alternate is left untouched.
        if (findRoundedImage(thumbnailsFragment, R.id.generate_thumbnails_preview_background).getVisibility() == View.INVISIBLE && findRoundedImage(thumbnailsFragment, R.id.generate_thumbnails_preview_background_alt).getVisibility() == View.INVISIBLE) {
            this.backgroundPreviewController.bind(chipCloudParams, thumbnail);
            this.backgroundVisibilityController.setVisible(true, true);
        } else if (findRoundedImage(thumbnailsFragment, R.id.generate_thumbnails_preview_background).getVisibility() == View.VISIBLE) {
            this.altBackgroundPreviewController.bind(chipCloudParams, thumbnail);
            this.backgroundVisibilityController.setVisible(false, true);
            this.altBackgroundVisibilityController.setVisible(true, true);
        } else {
            this.backgroundPreviewController.bind(chipCloudParams, thumbnail);
            this.backgroundVisibilityController.setVisible(true, true);
            this.altBackgroundVisibilityController.setVisible(false, true);
        }
    }

    // The create button replaces the randomize button once the chosen terms differ from the original prompt.
    public final void updateButtons() {
        ThumbnailPromptModel thumbnailPromptModel = this.thumbnailPromptModel;
        // b holds the original tappable term texts and f the currently chosen ones; both are
        // filled together by populateTerms.
        List<String> list = thumbnailPromptModel.b;
        if (!list.isEmpty()) {
            List<String> list2 = (List<String>) thumbnailPromptModel.f;
            // With b = ["cat", "dog"] and f = ["cat", "fox"] the lists differ and the create
            // button shows; if f equals b, or either is empty, the randomize button shows instead.
            if (!list2.isEmpty() && !list.equals(list2)) {
                ThumbnailsFragment thumbnailsFragment = this.fragment;
                getCreateButtonContainer(thumbnailsFragment).setVisibility(View.VISIBLE);
                getRandomizePhraseButton(thumbnailsFragment).setVisibility(View.INVISIBLE);
                // In this branch the primary payload is logged hidden and the secondary shown, the
                // reverse of the fallback branch, so each payload's log follows whichever button
                // it is paired with.
                sendVisualLog(getPrimaryPayload());
                sendVisualElement(getSecondaryPayload());
                return;
            }
        }
        ThumbnailsFragment thumbnailsFragment2 = this.fragment;
        getCreateButtonContainer(thumbnailsFragment2).setVisibility(View.INVISIBLE);
        getRandomizePhraseButton(thumbnailsFragment2).setVisibility(View.VISIBLE);
        sendVisualElement(getPrimaryPayload());
        sendVisualLog(getSecondaryPayload());
    }

    // Six columns in landscape when the screen check passes, three otherwise.
    public final int getSpanCount() {
        // orientation 2 is Configuration.ORIENTATION_LANDSCAPE; both checks read a fresh
        // configuration.
        return (getConfiguration2().orientation == 2 && ScreenUtils.isWideScreen(getConfiguration2())) ? 6 : 3;
    }

    @Override
    public final InteractionLogger getCommandRouter() {
        return this.commandRouter;
    }

    /**
     * Builds the next gallery request: invoking params d and e are copied, tracking params come
     * from the invoking navigation, each Optional overrides its field only when present, and
     * includeSelections adds one index per chip cloud.
     */
    public final GalleryRequest createGalleryRequest(boolean includeSelections, Optional loginId, Optional contextToken, Optional pageSize) {
        ClientInfo clientInfo = (ClientInfo) this.clientContext.clientInfoProvider.get();
        ChatLogger chatLogger = this.clientContext.c;
        GalleryRequest galleryRequest = new GalleryRequest(chatLogger, clientInfo);
        galleryRequest.a = getInvokingParams().d;
        galleryRequest.b = getInvokingParams().e;
        // Empty tracking params clear the field rather than setting an empty value.
        ByteString elementMessage = getInvokingNavigation().trackingParams;
        if (!elementMessage.isEmpty()) {
            galleryRequest.setTrackingParams(elementMessage);
        } else {
            galleryRequest.clearTrackingParams();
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
        if (includeSelections) {
            // For each cloud i, the chosen term f[i] is looked up in that cloud's mapped option
            // names. With names ["red", "blue", "green"] and f[i] = "blue", 1 is added; a term not
            // among the names adds -1. f must hold at least as many entries as response.g.
            for (int i = 0; i < this.response.g.size(); i++) {
                ThumbnailPromptModel thumbnailPromptModel = this.thumbnailPromptModel;
                galleryRequest.f.add(Integer.valueOf(((List<String>) thumbnailPromptModel.b(i).stream().map(new TermMapper(5)).collect(java.util.stream.Collectors.toList())).indexOf((String) ((List) thumbnailPromptModel.f).get(i))));
            }
        }
        return galleryRequest;
    }

    /**
     * Reads tracking params from response.i without a presence check, so an absent extension
     * yields the default item's tracking params. The secondary and tertiary variants below do the
     * same for response.h and response.j.
     */
    public final ByteString getPrimaryPayload() {
        GeneratedMessageLite.ExtendableMessage protoMessage = this.response.i;
        if (protoMessage == null) {
            protoMessage = DefaultMessage.DEFAULT_INSTANCE;
        }
        GeneratedExtension extension = GeneratedMessageLite.checkIsLite(ChipCloudExtension.a);
        protoMessage.verifyExtension(extension);
        Object value = protoMessage.extensions.getField(extension.descriptor);
        return ((ChatItemProto) (value == null ? extension.defaultValue : extension.fromFieldValue(value))).trackingParams;
    }

    public final ByteString getSecondaryPayload() {
        GeneratedMessageLite.ExtendableMessage protoMessage = this.response.h;
        if (protoMessage == null) {
            protoMessage = DefaultMessage.DEFAULT_INSTANCE;
        }
        GeneratedExtension extension = GeneratedMessageLite.checkIsLite(ChipCloudExtension.a);
        protoMessage.verifyExtension(extension);
        Object value = protoMessage.extensions.getField(extension.descriptor);
        return ((ChatItemProto) (value == null ? extension.defaultValue : extension.fromFieldValue(value))).trackingParams;
    }

    public final ByteString getTertiaryPayload() {
        GeneratedMessageLite.ExtendableMessage protoMessage = this.response.j;
        if (protoMessage == null) {
            protoMessage = DefaultMessage.DEFAULT_INSTANCE;
        }
        GeneratedExtension extension = GeneratedMessageLite.checkIsLite(ChipCloudExtension.a);
        protoMessage.verifyExtension(extension);
        Object value = protoMessage.extensions.getField(extension.descriptor);
        return ((ChatItemProto) (value == null ? extension.defaultValue : extension.fromFieldValue(value))).trackingParams;
    }

    /**
     * getClass() throws if the fragment has no arguments; the navigation bytes are parsed again on
     * every call, and createGalleryRequest calls this three times.
     */
    public final InnertubeCommand getInvokingNavigation() {
        Bundle bundle = this.fragment.getArguments();
        bundle.getClass();
        return CommandParser.parse(bundle.getByteArray("invoking_navigation"));
    }

    /**
     * No presence check: a navigation without the extension returns the default InvokingParams.
     */
    public final InvokingParams getInvokingParams() {
        GeneratedMessageLite.ExtendableMessage contextItem = getInvokingNavigation();
        GeneratedExtension extension = GeneratedMessageLite.checkIsLite(InvokingParams.extension);
        contextItem.verifyExtension(extension);
        Object value = contextItem.extensions.getField(extension.descriptor);
        return (InvokingParams) (value == null ? extension.defaultValue : extension.fromFieldValue(value));
    }

    /**
     * Closes the themes dialog if it is open, then dismisses this fragment and finishes the host
     * activity; with shouldFinishActivity set it also pops the back stack first.
     */
    public final void dismissDialog() {
        ThumbnailsFragment thumbnailsFragment = this.fragment;
        HostActivity activity = thumbnailsFragment.getHostActivity();
        android.app.Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("GetGeneratedImageThemesDialogFragment");
        if (dialog != null) {
            ((BaseFragment) dialog).dismiss();
        }
        if (this.shouldFinishActivity) {
            // The fragment manager is taken before dismiss, and the activity was captured at the
            // top of the method, so the pop and finish don't look them up through the fragment
            // after it is dismissed.
            android.app.FragmentManager supportFragmentManager = thumbnailsFragment.getHostActivity().getSupportFragmentManager();
            thumbnailsFragment.dismiss();
            supportFragmentManager.popBackStack();
            activity.finish();
            return;
        }
        thumbnailsFragment.dismiss();
        thumbnailsFragment.getHostActivity().finish();
    }

    /**
     * Stops the two kinds of pending work: gallery scroll listeners, skipped when the fragment is
     * already being removed, and the running animation.
     */
    public final void cancelPendingWork() {
        ThumbnailsFragment thumbnailsFragment = this.fragment;
        if (!thumbnailsFragment.isRemoving()) {
            List list = getThumbnailGallery(thumbnailsFragment).scrollListeners;
            if (list != null) {
                list.clear();
            }
        }
        AnimatorSet animatorSet = this.animatorSet;
        if (animatorSet != null) {
            // Listeners are removed before cancel so the cancel does not fire their cancel or end
            // callbacks.
            animatorSet.removeAllListeners();
            this.animatorSet.cancel();
        }
    }

    public final void hidePreviewSpinner() {
        this.loadingSpinnerController.setVisible(false, true);
    }

    /**
     * Logs an impression for the envelope's tracking bytes, then logs the ThumbnailResponse's m as
     * hidden; with no extension present, the default response's m is used.
     */
    public final void onResponse(ResponseEnvelope response) {
        VisualElement elementWrapper = new VisualElement(response.d);
        this.commandRouter.logImpression(elementWrapper);
        ResponseHeader header = response.c;
        GeneratedMessageLite.ExtendableMessage message = (header == null ? ResponseHeader.DEFAULT_INSTANCE : header).b;
        if (message == null) {
            message = DefaultMessage.DEFAULT_INSTANCE;
        }
        GeneratedExtension extension = GeneratedMessageLite.checkIsLite(ThumbnailResponse.extension);
        message.verifyExtension(extension);
        Object value = message.extensions.getField(extension.descriptor);
        sendVisualLog(((ThumbnailResponse) (value == null ? extension.defaultValue : extension.fromFieldValue(value))).m);
    }

    public final void sendCommand(ByteString elementMessage) {
        VisualElement elementWrapper = new VisualElement(elementMessage);
        this.commandRouter.logInteraction(3, elementWrapper, null);
    }

    public final void sendVisualLog(ByteString elementMessage) {
        VisualElement elementWrapper = new VisualElement(elementMessage);
        this.commandRouter.logHidden(elementWrapper, null);
    }

    /**
     * Shows the formatted error in a snackbar and stops pending work. An empty Optional closes the
     * fragment; otherwise the screen is rebuilt from the stored response, which still holds the
     * last accepted data.
     */
    public final void onErrorResponse(Throwable error, Optional optional) {
        // getClass() makes a null error throw here rather than inside the formatter.
        error.getClass();
        Logger.e("Error getting generated thumbnails.", error);
        String message = this.errorMessageFormatter.format(error);
        SnackbarMessageBuilder snackbarBuilder = SnackbarMessage.builder();
        snackbarBuilder.setText(message);
        snackbarBuilder.setDuration(-2);
        SnackbarMessage snackbar = snackbarBuilder.build();
        this.snackbarQueue.show(snackbar);
        cancelPendingWork();
        hidePreviewSpinner();
        if (optional.isEmpty()) {
            this.fragment.dismiss();
            return;
        }
        // The rebuild order matters: selection list and chips before the terms, and applyPayloads
        // last because it ends in updateButtons, which compares the b and f lists populateTerms
        // has just refilled.
        updateThumbnails();
        updateSelectedThumbnails();
        populateChips();
        ((List) this.thumbnailPromptModel.e).clear();
        populateTerms();
        applyPayloads();
        this.cloudController.setEnabled(true);
        this.primaryButtonController.setVisible(true, true);
        this.errorSpinnerController.setVisible(true, true);
    }

    /**
     * Binds each of four payload controllers only when its source field carries the extension: h
     * to styleController, i to fillController, j to cloudController with the command router, and l
     * to backgroundController. It ends by refreshing the buttons.
     */
    public final void applyPayloads() {
        ThumbnailResponse thumbnailResponse = this.response;
        GeneratedMessageLite.ExtendableMessage protoMessage = thumbnailResponse.h;
        if (protoMessage == null) {
            protoMessage = DefaultMessage.DEFAULT_INSTANCE;
        }
        GeneratedExtension extension = GeneratedMessageLite.checkIsLite(ChipCloudExtension.a);
        protoMessage.verifyExtension(extension);
        if (protoMessage.extensions.hasField(extension.descriptor)) {
            GeneratedMessageLite.ExtendableMessage protoMessage2 = this.response.h;
            if (protoMessage2 == null) {
                protoMessage2 = DefaultMessage.DEFAULT_INSTANCE;
            }
            GeneratedExtension extension2 = GeneratedMessageLite.checkIsLite(ChipCloudExtension.a);
            protoMessage2.verifyExtension(extension2);
            Object value = protoMessage2.extensions.getField(extension2.descriptor);
            // The same payloads read by getSecondaryPayload (h) and getPrimaryPayload (i) are
            // bound here, so the views and the visibility logs in updateButtons describe the same
            // items.
            this.styleController.bind((ChatItemProto) (value == null ? extension2.defaultValue : extension2.fromFieldValue(value)), null, null);
        }
        ThumbnailResponse thumbnailResponse2 = this.response;
        GeneratedMessageLite.ExtendableMessage protoMessage3 = thumbnailResponse2.i;
        if (protoMessage3 == null) {
            protoMessage3 = DefaultMessage.DEFAULT_INSTANCE;
        }
        GeneratedExtension extension3 = GeneratedMessageLite.checkIsLite(ChipCloudExtension.a);
        protoMessage3.verifyExtension(extension3);
        if (protoMessage3.extensions.hasField(extension3.descriptor)) {
            GeneratedMessageLite.ExtendableMessage protoMessage4 = this.response.i;
            if (protoMessage4 == null) {
                protoMessage4 = DefaultMessage.DEFAULT_INSTANCE;
            }
            GeneratedExtension extension4 = GeneratedMessageLite.checkIsLite(ChipCloudExtension.a);
            protoMessage4.verifyExtension(extension4);
            Object value2 = protoMessage4.extensions.getField(extension4.descriptor);
            this.fillController.bind((ChatItemProto) (value2 == null ? extension4.defaultValue : extension4.fromFieldValue(value2)), null, null);
        }
        ThumbnailResponse thumbnailResponse3 = this.response;
        GeneratedMessageLite.ExtendableMessage protoMessage5 = thumbnailResponse3.j;
        if (protoMessage5 == null) {
            protoMessage5 = DefaultMessage.DEFAULT_INSTANCE;
        }
        GeneratedExtension extension5 = GeneratedMessageLite.checkIsLite(ChipCloudExtension.a);
        protoMessage5.verifyExtension(extension5);
        if (protoMessage5.extensions.hasField(extension5.descriptor)) {
            GeneratedMessageLite.ExtendableMessage protoMessage6 = this.response.j;
            if (protoMessage6 == null) {
                protoMessage6 = DefaultMessage.DEFAULT_INSTANCE;
            }
            GeneratedExtension extension6 = GeneratedMessageLite.checkIsLite(ChipCloudExtension.a);
            protoMessage6.verifyExtension(extension6);
            Object value3 = protoMessage6.extensions.getField(extension6.descriptor);
            this.cloudController.bind((ChatItemProto) (value3 == null ? extension6.defaultValue : extension6.fromFieldValue(value3)), this.commandRouter, null);
        }
        ThumbnailResponse thumbnailResponse4 = this.response;
        GeneratedMessageLite.ExtendableMessage protoMessage7 = thumbnailResponse4.l;
        if (protoMessage7 == null) {
            protoMessage7 = DefaultMessage.DEFAULT_INSTANCE;
        }
        GeneratedExtension extension7 = GeneratedMessageLite.checkIsLite(ChipCloudExtension.a);
        protoMessage7.verifyExtension(extension7);
        if (protoMessage7.extensions.hasField(extension7.descriptor)) {
            GeneratedMessageLite.ExtendableMessage protoMessage8 = this.response.l;
            if (protoMessage8 == null) {
                protoMessage8 = DefaultMessage.DEFAULT_INSTANCE;
            }
            GeneratedExtension extension8 = GeneratedMessageLite.checkIsLite(ChipCloudExtension.a);
            protoMessage8.verifyExtension(extension8);
            Object value4 = protoMessage8.extensions.getField(extension8.descriptor);
            ChatItemProto chatItemProto = (ChatItemProto) (value4 == null ? extension8.defaultValue : extension8.fromFieldValue(value4));
            // The click action is set only when that bit of bitField0 is present; otherwise
            // whatever clickAction the controller already held is kept.
            if ((chatItemProto.bitField0 & 16384) != 0) {
                this.backgroundController.clickAction = new ResponseAction(this, chatItemProto, 4);
            }
            this.backgroundController.bind(chatItemProto, null, null);
            // The background item's impression is logged each time it is bound.
            this.commandRouter.logImpression(new VisualElement(chatItemProto.trackingParams));
        }
        updateButtons();
    }

    public final void populateChips() {
        // Appends one option-name list and one selection behavior per chip cloud, to lists cleared
        // first, so they hold only the current response's clouds.
        ((List) this.thumbnailPromptModel.d).clear();
        // Both lists are rebuilt in cloud order, so index i in d and a refers to chip cloud i of
        // response.g.
        this.thumbnailPromptModel.a.clear();
        for (int i = 0; i < this.response.g.size(); i++) {
            ThumbnailPromptModel thumbnailPromptModel = this.thumbnailPromptModel;
            ChipCloudBehavior chipCloudBehavior = getChipCloudBehavior(this.response, i);
            ((List) thumbnailPromptModel.d).add((List<String>) chipCloudBehavior.b.stream().map(new TermMapper(15)).collect(java.util.stream.Collectors.toList()));
            // An unrecognized behavior value maps to null and is replaced by the unknown constant,
            // so a never receives null.
            ChipCloudSelectionBehavior selectionBehavior = ChipCloudSelectionBehavior.a(chipCloudBehavior.g);
            if (selectionBehavior == null) {
                selectionBehavior = ChipCloudSelectionBehavior.CHIP_CLOUD_SELECTION_BEHAVIOR_UNKNOWN;
            }
            thumbnailPromptModel.a.add(selectionBehavior);
        }
        ChipCloudPresenter chipCloudPresenter = this.chipCloudPresenter;
        LazyProvider chatSession = this.accountProvider;
        // The previous presenter is unbound before a new one is created for the same container.
        chipCloudPresenter.unbind((ItemUnbindContext) chatSession.get());
        // The visible chip cloud comes from entry 0 only, so response.g must have at least one
        // entry or getChipCloudBehavior throws on get(0).
        ChipCloudBehavior chipCloudBehavior2 = getChipCloudBehavior(this.response, 0);
        ThumbnailsFragment thumbnailsFragment = this.fragment;
        Presenter presenter = ChipCloudPresenter.create((ItemUnbindContext) chatSession.get(), chipCloudBehavior2, getChipCloudContainer(thumbnailsFragment));
        presenter.getClass();
        this.chipCloudPresenter = (ChipCloudPresenter) presenter;
        PresentContext chipCloudParams = this.chipCloudParams;
        chipCloudParams.put("backgroundColor", thumbnailsFragment.getView().getContext().getColor(17170445));
        chipCloudParams.put("chipCloudController", this.chipCloudController);
        chipCloudParams.put("chipCloudEnableUnlimitedWidth", true);
        chipCloudParams.put("chipCloudPagePadding", thumbnailsFragment.getResources().getDimensionPixelOffset(R.dimen.generated_thumbnails_gallery_margin));
        this.chipCloudPresenter.present(chipCloudParams, chipCloudBehavior2);
        // The view is added only if the container does not already hold it, so repeated calls
        // don't add it twice.
        if (getChipCloudContainer(thumbnailsFragment).indexOfChild(this.chipCloudPresenter.getView()) < 0) {
            getChipCloudContainer(thumbnailsFragment).addView(this.chipCloudPresenter.getView());
        }
        // Disposes any earlier compositeSubscription before storing the new one.
        DisposableHandle previousSubscription = this.compositeSubscription;
        if (previousSubscription != null) {
            previousSubscription.dispose();
        }
        // Only stream values that change and pass the filter reach ResponseConsumer(this, 12).
        this.compositeSubscription = this.chipCloudPresenter.d.asStream().distinctUntilChanged().filter(new PaginationParams(1, 0)).subscribe(new ResponseConsumer(this, 12));
    }

    // Tappable terms get their own inflated view; other prompt text is split into single words.
    public final void populateTerms() {
        ThumbnailsFragment thumbnailsFragment = this.fragment;
        // All earlier term views are removed first, so each call rebuilds the prompt from scratch.
        getTextContainer(thumbnailsFragment).removeAllViews();
        ThumbnailResponse thumbnailResponse = this.response;
        ThumbnailPrompt thumbnailPrompt = thumbnailResponse.f;
        if (thumbnailPrompt == null) {
            thumbnailPrompt = ThumbnailPrompt.DEFAULT_INSTANCE;
        }
        ThumbnailPromptModel thumbnailPromptModel = this.thumbnailPromptModel;
        // b and f are cleared and then filled with the same tappable texts, so right after a
        // rebuild they are equal and updateButtons shows the randomize button.
        thumbnailPromptModel.b.clear();
        List<String> list = (List<String>) thumbnailPromptModel.f;
        list.clear();
        for (int i = 0; i < thumbnailPrompt.c.size(); i++) {
            PromptTerm promptTerm = thumbnailPrompt.c.get(i);
            // Terms with that flag in b become one inflated, clickable view whose text also goes
            // into b, f and e; other terms add views only, never list entries.
            if ((promptTerm.b & 2048) != 0) {
                View termView = LayoutInflater.from(thumbnailsFragment.getContext()).inflate(R.layout.tappable_thumbnail_prompt_term, getTextContainer(thumbnailsFragment), false);
                ((YouTubeAppCompatTextView) termView.findViewById(R.id.term_text)).setText(promptTerm.c);
                TextStyleBuilder termStyle = TextStyle.builder();
                termStyle.category = 1;
                termStyle.size = 1;
                termStyle.weight = 2;
                ItemViewFlags.applyTextStyle(termStyle.build(), thumbnailsFragment.getContext(), (YouTubeAppCompatTextView) termView.findViewById(R.id.term_text));
                termView.setOnClickListener(new TermClickListener(this, promptTerm, 0));
                // A tappable term directly after a "\n" term gets full-width params.
                if (isNewlineBefore(i, thumbnailPrompt)) {
                    setFullWidth(termView);
                }
                ((List) thumbnailPromptModel.e).add(termView);
                thumbnailPromptModel.b.add(promptTerm.c);
                list.add(promptTerm.c);
                getTextContainer(thumbnailsFragment).addView(termView);
            } else {
                ArrayList arrayList = new ArrayList();
                // Splits on single spaces, trims and drops empty pieces: "a  cute cat" gives "a",
                // "cute", "cat". A term of just "\n" yields no words and adds no view; it only
                // affects the term after it through isNewlineBefore.
                java.util.Arrays.stream(promptTerm.c.split(" ")).map(String::trim).filter(word -> !word.isEmpty()).forEach(arrayList::add);
                for (int i2 = 0; i2 < arrayList.size(); i2++) {
                    String word = (String) arrayList.get(i2);
                    YouTubeAppCompatTextView youTubeAppCompatTextView = new YouTubeAppCompatTextView(thumbnailsFragment.getContext());
                    TextStyleBuilder wordStyle = TextStyle.builder();
                    wordStyle.category = 1;
                    wordStyle.size = 1;
                    wordStyle.weight = 1;
                    ItemViewFlags.applyTextStyle(wordStyle.build(), thumbnailsFragment.getContext(), youTubeAppCompatTextView);
                    youTubeAppCompatTextView.setText(word);
                    youTubeAppCompatTextView.setIncludeFontPadding(false);
                    youTubeAppCompatTextView.setMaxLines(1);
                    float dimension = thumbnailsFragment.getResources().getDimension(R.dimen.generated_thumbnail_prompt_term_padding);
                    float dimension2 = thumbnailsFragment.getResources().getDimension(R.dimen.generated_thumbnail_prompt_term_bottom_margin);
                    int dimension3 = (int) thumbnailsFragment.getResources().getDimension(R.dimen.generated_thumbnail_prompt_template_word_margin);
                    // Horizontal padding is the word margin on each side; bottom padding is term
                    // padding plus bottom margin, e.g. 4 plus 8 gives 12.
                    youTubeAppCompatTextView.setPadding(dimension3, 0, dimension3, (int) (dimension + dimension2));
                    // Only the first word of a term can take full-width params, so a newline
                    // before a term affects that word and not the words after it.
                    if (i2 == 0) {
                        if (isNewlineBefore(i, thumbnailPrompt)) {
                            setFullWidth(youTubeAppCompatTextView);
                        }
                        i2 = 0;
                    }
                    // Plain words get no click listener but are made focusable.
                    youTubeAppCompatTextView.setFocusable(true);
                    getTextContainer(thumbnailsFragment).addView(youTubeAppCompatTextView);
                }
            }
        }
    }
}
