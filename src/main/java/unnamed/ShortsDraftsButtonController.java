/*
 * Places the drafts button on the Shorts camera screen. The stub whose id is held in buttonStubId
 * is filled with the drafts button layout and may get a theme-resolved icon. The button is then
 * wired to a click listener and an accessibility delegate. onViewCreated inflates only once
 * buttonStubId is non-zero, and inflateDraftsButton does nothing while the new creation UI flag is
 * on. setDraftsVisible logs a shown or hidden event and applies a view action to the delegate when
 * it exists.
 */
package unnamed;

import anddea.youtube.R;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import com.google.apps.tiktok.account.AccountId;

import java.util.Optional;

public final class ShortsDraftsButtonController extends FeatureController {
    public final AccountId accountId;
    public final InteractionLogger tracker;
    private final ExperimentFlags experimentFlags;
    private final DrawableLoader drawableLoader;
    public final ShortsCameraFragment fragmentHost;
    /**
     * Zero means no stub id has been assigned. It must be set before onViewCreated runs for the
     * button to be inflated there.
     */
    public int buttonStubId;
    public InnertubeCommand contextItem;
    public int draftCount;

    public ShortsDraftsButtonController(
            ShortsCameraFragment fragmentHost,
            AccountId accountId,
            InteractionLogger tracker,
            ExperimentFlags experimentFlags,
            DrawableLoader drawableLoader) {
        super(fragmentHost);
        this.buttonStubId = 0;
        this.draftCount = 0;
        this.fragmentHost = fragmentHost;
        this.accountId = accountId;
        this.tracker = tracker;
        this.experimentFlags = experimentFlags;
        this.drawableLoader = drawableLoader;
    }

    @Override
    protected final void onViewCreated(View view) {
        if (buttonStubId != 0) {
            inflateDraftsButton();
        }
    }

    /**
     * Returns empty when the fragment view is null or when ViewLookup yields null for the given
     * id.
     */
    private final Optional findStub(int stubId) {
        return Optional.ofNullable(fragmentHost.getView())
                .map(new ViewLookup(stubId, 5));
    }

    /**
     * Looks up the delegate view that the inflated layout provides, not the stub itself.
     */
    public final Optional draftsButton() {
        return findStub(R.id.shorts_camera_drafts_button_delegate);
    }

    public final void inflateDraftsButton() {
        ExperimentFlags experimentFlags = this.experimentFlags;
        if (experimentFlags.isNewCreationUiEnabled()) {
            return;
        }
        // A stub that cannot be found ends the method quietly, without a click listener or
        // accessibility delegate.
        Optional stubOpt = findStub(this.buttonStubId);
        if (stubOpt.isEmpty()) {
            return;
        }

        ViewStub stub = (ViewStub) stubOpt.get();
        stub.setLayoutResource(R.layout.shorts_camera_drafts_button_layout);
        if (experimentFlags.isThemedDraftsIconEnabled()) {
            View inflated = stub.inflate();
            ImageView imageView =
                    (ImageView) inflated.findViewById(R.id.shorts_camera_drafts_button);
            // The layout's ImageView must hold a LayerDrawable, or this cast throws
            // ClassCastException. Only the layer with id drafts_button_icon is replaced, by an
            // icon resolved against the ytStaticBrandWhite attribute.
            LayerDrawable layerDrawable = (LayerDrawable) imageView.getDrawable();
            ShortsCameraFragment fragmentHost = this.fragmentHost;
            DrawableLoader drawableLoader = this.drawableLoader;
            Drawable draftsButtonIcon = ThemeAttrResolver.getIcon(
                    fragmentHost.requireContext(),
                    VectorIcon.ia,
                    R.attr.ytStaticBrandWhite,
                    drawableLoader);
            // Null check: a null icon throws here rather than inside setDrawableByLayerId.
            draftsButtonIcon.getClass();
            layerDrawable.setDrawableByLayerId(R.id.drafts_button_icon, draftsButtonIcon);
        }
        else {
            stub.inflate();
        }
        // Both branches have inflated the layout, so the delegate is expected to be present. If it
        // is absent, Optional.get throws NoSuchElementException.
        View draftsButtonDelegate =
                (View) draftsButton().get();
        draftsButtonDelegate.setOnClickListener(new ControllerClickListener(this, 2));
        ViewAccessibilityHelper.p(
                (View) draftsButton().get(),
                new ButtonAccessibilityDelegate());
    }

    public final void setDraftsVisible(boolean visible) {
        InteractionLogger tracker = this.tracker;
        // Both branches log against the same element token, so the shown and hidden events refer
        // to one element.
        if (visible) {
            ElementInteraction inflateEventLogger =
                    tracker.forElement(LoggingTokens.create(143522));
            inflateEventLogger.logShown();
            // The event is logged even when the button view is absent; only the view action is
            // skipped.
            draftsButton()
                    .ifPresent(new ViewAction(16));
        }
        else {
            ElementInteraction inflateEventLogger =
                    tracker.forElement(LoggingTokens.create(143522));
            inflateEventLogger.logHidden();
            draftsButton()
                    .ifPresent(new ViewAction(17));
        }
    }
}
