/*
 * Shows galleries of generated thumbnails through a peer that onAttach takes, once, from the
 * fragment component, together with the generation service. onViewCreated binds the layout's views
 * into the peer's controllers, wires the buttons and asks for a first gallery. Each request's
 * answer flows through show into the peer, and a failure goes to the peer's error handler.
 * onDestroy sets the flag that isDestroyed reports and disposes the peer's subscriptions.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anddea.youtube.R;

import java.util.Optional;

/**
 * The generated-thumbnails screen, on the traced peer-fragment shell: its peer, made on attach from
 * the fragment component, shows the gallery that the generation service answers for the video of
 * the screen's invoking navigation (argument "invoking_navigation"); its create and randomize
 * buttons ask for the next gallery, with and without the chosen terms, and its confirm button sets
 * the selected thumbnail (ActionDispatcher 1).
 */
public final class ThumbnailsFragment extends PresenterFragmentBase implements PeerProvider, LifecycleOwner {
    private GeneratedThumbnailsSelectorPeer peer;
    private ThumbnailGenerationService generationService;
    private boolean destroyed;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only the first attach builds the peer and the service; a later attach keeps them, so the
        // controllers already bound to the peer stay in use.
        if (peer == null) {
            FragmentComponent component = (FragmentComponent) getComponent();
            peer = component.generatedThumbnailsPeer(this);
            generationService = component.appComponent.thumbnailGenerationService;
        }
    }

    @Override
    public GeneratedThumbnailsSelectorPeer getPeer() {
        return peer;
    }

    @Override
    public Class getPeerClass() {
        return GeneratedThumbnailsSelectorPeer.class;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.generated_thumbnails_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The peer is set in onAttach, which Android runs before this callback. Every controller
        // is set before initPreviewViews, setupGallery and the first request run.
        peer.loadingSpinnerController = visibility(view, R.id.generated_thumbnails_loading_spinner);
        peer.errorSpinnerController = visibility(view, R.id.generated_thumbnails_content);
        peer.primaryButtonController = visibility(view, R.id.generated_thumbnails_buttons);
        peer.previewVisibilityController = visibility(view, R.id.generate_thumbnails_preview);
        peer.altPreviewVisibilityController = visibility(view, R.id.generate_thumbnails_preview_alt);
        peer.backgroundVisibilityController = visibility(view, R.id.generate_thumbnails_preview_background);
        peer.altBackgroundVisibilityController = visibility(view, R.id.generate_thumbnails_preview_background_alt);
        peer.styleController = new PayloadController((TextView) view.findViewById(R.id.create_thumbnails_button));
        peer.fillController = new PayloadController((TextView) view.findViewById(R.id.randomize_phrase_button));
        peer.cloudController = new PayloadController((TextView) view.findViewById(R.id.generated_thumbnails_confirm_button));
        peer.backgroundController = new PayloadController((TextView) view.findViewById(R.id.yt_selected_theme_container_text));
        // The create button passes true, so its request carries each chip cloud's chosen term; the
        // randomize button passes false. Both ignore the builder argument.
        peer.styleController.clickAction = builder -> requestGallery(true);
        peer.fillController.clickAction = builder -> requestGallery(false);
        peer.cloudController.clickAction = new ActionDispatcher(peer, 1);
        peer.initPreviewViews();
        peer.setupGallery();
        // The first gallery is fetched the same way the randomize button fetches one, without
        // selections.
        requestGallery(false);
    }

    private VisibilityController visibility(View view, int id) {
        return new VisibilityController(view.findViewById(id));
    }

    /** Asks for the next gallery, with the chosen term of each chip cloud or without; shows it when answered. */
    private void requestGallery(boolean includeSelections) {
        GalleryRequest request = peer.createGalleryRequest(includeSelections, Optional.empty(), Optional.empty(), Optional.empty());
        // The fragment is the callback owner. On failure, the peer gets the error together with
        // its last response, or an empty Optional if no response has arrived yet.
        FutureCallbacks.addCallback(this, generationService.fetch(request),
                error -> peer.onErrorResponse((Throwable) error, Optional.ofNullable(peer.response)),
                response -> show((ResponseEnvelope) response));
    }

    /**
     * Stores the response on the peer first, then refreshes the selections, thumbnails and chips.
     * The prompt model's e is cleared between populateChips and populateTerms, and the payloads
     * are applied last.
     */
    private void show(ResponseEnvelope response) {
        peer.setResponseFromData(response);
        peer.onResponse(response);
        peer.updateSelectedThumbnails();
        peer.updateThumbnails();
        peer.populateChips();
        peer.thumbnailPromptModel.e.clear();
        peer.populateTerms();
        peer.applyPayloads();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The flag is set before disposal. Each subscription is null-checked because either one
        // may not exist yet.
        destroyed = true;
        if (peer.compositeSubscription != null) {
            peer.compositeSubscription.dispose();
        }
        if (peer.requestSubscription != null) {
            peer.requestSubscription.dispose();
        }
    }

    @Override
    public boolean isDestroyed() {
        return destroyed;
    }

    @Override
    protected FragmentComponentManager createModule() {
        return new FragmentComponentManager(this, true);
    }

    @Override
    protected StubRenderer getStub() {
        return null;
    }

    @Override
    protected VisualElement createEventInfo() {
        return LoggingTokens.create(160185);
    }
}
