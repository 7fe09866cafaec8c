/*
 * Fills a leave-behind ad overlay with a call-to-action card that has expanded and collapsed
 * forms. bindViews must run first. It caches the theme, close-button and layout settings, inflates
 * one of two stub layouts depending on an experiment flag, finds the views, creates a CtaPresenter
 * for each button, and wires clicks and widths. updateContent then copies the base class's
 * renderer, read as a CtaMessage, into those views: thumbnail, texts, badge, button renderers,
 * colors and accessibility delegates, recolored for the white theme. releaseCtas unbinds and
 * deactivates both presenters.
 */
package unnamed;

import anddea.youtube.R;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.libraries.youtube.common.ui.TouchImageView;
import com.google.protobuf.GeneratedMessageLite;

import java.util.stream.Collectors;

@Deprecated
public final class LeaveBehindAdOverlay extends BaseAdOverlay {
    protected TouchImageView overflowButton;
    protected TouchImageView closeButton;
    protected View buttonsContainer;
    protected View ctaButtonContainer;
    private final CtaPresenterFactory ctaPresenterFactory;
    public final AdEventContext eventSink;
    public final LazyProvider clickCallbacks;
    private final AccessibilityState accessibilityHelper;
    private final AdSettings adSettings;
    private final ExperimentFlags experimentFlags;
    private TextView expandedTitle;
    private TextView expandedDescription;
    private TextView adBadge;
    private CtaPresenter expandedCta;
    private CtaPresenter collapsedCta;

    private boolean whiteTheme;
    private boolean closeButtonVisible;
    private boolean wideLayout;

    public LeaveBehindAdOverlay(Context context, ImageLoader imageLoader, CtaPresenterFactory ctaPresenterFactory,
                                AccessibilityState accessibilityHelper, AdSettings adSettings,
                                InteractionLogger adTracker, AdEventContext eventSink, ExperimentFlags experimentFlags,
                                LazyProvider clickCallbacks) {
        super(context, imageLoader, adTracker);
        this.eventSink = eventSink;
        this.ctaPresenterFactory = ctaPresenterFactory;
        this.accessibilityHelper = accessibilityHelper;
        this.adSettings = adSettings;
        this.experimentFlags = experimentFlags;
        this.clickCallbacks = clickCallbacks;
    }

    /**
     * The base class handles the overlay itself. Here the buttons container is shown only for
     * state 4 (state - 1 == 3) and hidden for every other nonzero state.
     */
    @Override
    public final void setVisibilityState(int state, boolean animate) {
        super.setVisibilityState(state, animate);
        if (state == 0) {
            throw null;
        }
        if (state - 1 != 3) {
            buttonsContainer.setVisibility(View.GONE);
            return;
        }
        buttonsContainer.setVisibility(View.VISIBLE);
    }

    @Override
    protected final void bindViews(View view) {
        // Settings are read once per bind and cached in fields, so later changes take effect only
        // after the next bindViews. wideLayout also requires the close button to be shown.
        whiteTheme = adSettings.b().useWhiteTheme;
        closeButtonVisible = adSettings.b().showCloseButton;
        wideLayout = closeButtonVisible && adSettings.b().widerLayout;
        if (experimentFlags.useOverlayV2()) {
            overlayView = ViewUtils.inflateViewStub(
                    view,
                    R.id.leave_behind_ad_cta_overlay_stub_v2,
                    R.id.leave_behind_ad_cta_overlay);
        } else {
            overlayView = ViewUtils.inflateViewStub(
                    view,
                    R.id.leave_behind_ad_cta_overlay_stub,
                    R.id.leave_behind_ad_cta_overlay);
        }
        expandedBackground = overlayView.findViewById(R.id.expanded_background_container);
        expandedMetadata = overlayView.findViewById(R.id.expanded_metadata_container);
        thumbnailIcon = (ImageView) overlayView.findViewById(R.id.thumbnail_icon);
        expandedTitle = (TextView) overlayView.findViewById(R.id.expanded_title);
        expandedDescription = (TextView) overlayView.findViewById(R.id.expanded_description);
        adBadge = (TextView) overlayView.findViewById(R.id.ad_badge);
        overflowButton = (TouchImageView) overlayView.findViewById(R.id.ad_leave_behind_cta_overflow_button);
        closeButton = (TouchImageView) overlayView.findViewById(R.id.leave_behind_close_button);
        buttonsContainer = overlayView.findViewById(R.id.leave_behind_buttons);
        ctaButtonContainer = overlayView.findViewById(R.id.expanded_cta_button_container);
        // Each presenter wraps one button view, and its buttonView is stored in the base-class
        // field that the rest of the overlay uses.
        expandedCta = ctaPresenterFactory.create(
                this, overlayView.findViewById(R.id.expanded_cta_button));
        expandedCtaView = expandedCta.buttonView;
        collapsedCta = ctaPresenterFactory.create(
                this, overlayView.findViewById(R.id.collapsed_cta_button));
        collapsedCtaView = collapsedCta.buttonView;
        // Only the expanded presenter is refreshed here.
        expandedCta.refresh();
        // One listener instance serves both the expanded background and the CTA container, so taps
        // on either take the same path.
        OverlayClickListener overlayClickListener = new OverlayClickListener(this, 12, null);
        expandedBackground.setOnClickListener(overlayClickListener);
        ctaButtonContainer.setOnClickListener(overlayClickListener);
        thumbnailIcon.setOnClickListener(
                new OverlayClickListener(this, 15));
        overflowButton.setOnClickListener(
                new OverlayClickListener(this, 13, null));
        if (closeButtonVisible) {
            closeButton.setVisibility(View.VISIBLE);
            closeButton.setOnClickListener(
                    new OverlayClickListener(this, 14, null));
        } else {
            closeButton.setVisibility(View.GONE);
        }
        // Setting a listener makes the container clickable, so touches in the gaps between its
        // buttons stop there instead of reaching views behind it.
        buttonsContainer.setOnClickListener(new NoOpClickListener(8));
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Overflow-first swaps the two grid columns, moving the CTA container to column 1 and the
        // overflow button to column 0. The casts assume both views sit in a GridLayout.
        if (adSettings.b().overflowFirst) {
            ViewGroup.LayoutParams expandedCtaLayoutParams = ctaButtonContainer.getLayoutParams();
            if (expandedCtaLayoutParams != null) {
                GridLayout.LayoutParams gridParam = (GridLayout.LayoutParams) expandedCtaLayoutParams;
                gridParam.columnSpec = GridLayout.spec(1);
                ctaButtonContainer.setLayoutParams(expandedCtaLayoutParams);
            }
            ViewGroup.LayoutParams overflowParams = overflowButton.getLayoutParams();
            if (overflowParams != null) {
                GridLayout.LayoutParams gridParam = (GridLayout.LayoutParams) overflowParams;
                gridParam.columnSpec = GridLayout.spec(0);
                overflowButton.setLayoutParams(overflowParams);
            }
        }

        // Widths are given in dp and converted with the display metrics. The metadata is 254 dp
        // and the background 326 dp, each 40 dp wider in the wide layout (294 and 366 dp).
        ViewGroup.LayoutParams expandedMetadataLayoutParams = expandedMetadata.getLayoutParams();
        if (expandedMetadataLayoutParams != null) {
            int metadataWidthDp = 254;

            if (true == wideLayout) {
                metadataWidthDp += 40;
            }
            expandedMetadataLayoutParams.width = DimensionUtil.dpToPx(displayMetrics, metadataWidthDp);
            expandedMetadata.setLayoutParams(expandedMetadataLayoutParams);
        }

        ViewGroup.LayoutParams expandedBackgroundLayoutParams = expandedBackground.getLayoutParams();
        if (expandedBackgroundLayoutParams != null) {
            int backgroundWidthDp = 326;

            if (true == wideLayout) {
                backgroundWidthDp += 40;
            }
            expandedBackgroundLayoutParams.width = DimensionUtil.dpToPx(displayMetrics, backgroundWidthDp);
            expandedBackground.setLayoutParams(expandedBackgroundLayoutParams);
        }
    }

    @Override
    public final void updateContent() {
        // Does nothing until a renderer is set and bindViews has found the views.
        if (renderer != null && thumbnailIcon != null) {
            super.updateContent();
            CtaMessage leaveBehindAdRendererModel = (CtaMessage) renderer;

            ExpandedCtaMetadata expandedStateModel = leaveBehindAdRendererModel.expandedInfo;
            if (expandedStateModel == null) {
                expandedStateModel = ExpandedCtaMetadata.DEFAULT_INSTANCE;
            }
            // A click behavior of 0 from ProtoEnums.toState is replaced by 1, so neither style
            // field is ever set to 0 here.
            int expandedStyleNumber = ProtoEnums.toState(expandedStateModel.clickBehavior);
            expandedStyle = expandedStyleNumber == 0 ? 1 : expandedStyleNumber;

            CollapsedCtaMetadata collapsedStateModel = leaveBehindAdRendererModel.collapsedInfo;
            if (collapsedStateModel == null) {
                collapsedStateModel = CollapsedCtaMetadata.DEFAULT_INSTANCE;
            }
            int collapsedStyleNumber = ProtoEnums.toState(collapsedStateModel.clickBehavior);
            collapsedStyle = collapsedStyleNumber == 0 ? 1 : collapsedStyleNumber;

            // The link-out icon is set first, so the view has an image whether or not a thumbnail
            // exists. The remote image, loaded only when bit 1 of bitField0 is set, replaces it
            // with a fade-in.
            thumbnailIcon.setImageResource(R.drawable.website_linkout);
            if ((leaveBehindAdRendererModel.bitField0 & 1) != 0) {
                ImageLoader imageLoader = this.imageLoader;
                ImageView imageView = thumbnailIcon;
                ThumbnailDetails thumbnailImage = leaveBehindAdRendererModel.thumbnail;
                if (thumbnailImage == null) {
                    thumbnailImage = ThumbnailDetails.DEFAULT_INSTANCE;
                }
                ThumbnailLoadCallback loadCallback = new ThumbnailLoadCallback(this, 3);
                ImageOptionsBuilder options = new ImageOptionsBuilder(imageLoader.getDefaultOptions());
                options.setFadeIn(true);
                options.callback = loadCallback;
                imageLoader.load(imageView, thumbnailImage, options.build());
            }

            StyledText titleText;

            // Bits 2 and 4 of the expanded metadata mark whether a title and a description are
            // present. When one is absent, null is passed to FormattedTextHelper.format.
            if ((expandedStateModel.bitField0 & 2) != 0) {
                titleText = expandedStateModel.title;
                if (titleText == null) {
                    titleText = StyledText.DEFAULT_INSTANCE;
                }
            } else {
                titleText = null;
            }

            Spanned attributedTitle = FormattedTextHelper.format(titleText);

            // The white theme sets the title as a plain string, which drops any spans from the
            // formatted text, and forces white text.
            if (whiteTheme) {
                expandedTitle.setText(attributedTitle != null ? attributedTitle.toString() : null);
                expandedTitle.setTextColor(context.getColor(R.color.yt_white1));
            } else {
                expandedTitle.setText(attributedTitle);
            }

            StyledText descriptionText;

            if ((expandedStateModel.bitField0 & 4) != 0) {
                descriptionText = expandedStateModel.description;
                if (descriptionText == null) {
                    descriptionText = StyledText.DEFAULT_INSTANCE;
                }
            } else {
                descriptionText = null;
            }
            expandedDescription.setText(FormattedTextHelper.format(descriptionText));
            AdBadgeRenderer badgeRenderer = adBadgeRenderer;
            // Without a badge renderer, the badge keeps whatever text and color it already had.
            if (badgeRenderer != null) {
                SimpleText badgeLabel = badgeRenderer.text;
                adBadge.setText((badgeLabel == null ? SimpleText.DEFAULT_INSTANCE : badgeLabel).value);
                if (whiteTheme) {
                    adBadge.setTextColor(context.getColor(R.color.yt_white1));
                } else {
                    adBadge.setTextColor(context.getColor(R.color.yt_black_pure));
                }
            }

            // Focus events are sent for the title and the description only when accessibility is
            // on and the text is non-null.
            if (expandedTitle.getText() != null
                    && accessibilityHelper.isAccessibilityEnabled()) {
                expandedTitle.sendAccessibilityEvent(8);
            }
            if (expandedDescription.getText() != null
                    && accessibilityHelper.isAccessibilityEnabled()) {
                expandedDescription.sendAccessibilityEvent(8);
            }

            // The expanded button is bound only when its wrapper carries the CtaButtonRenderer
            // extension. A missing wrapper falls back to the default instance, which goes through
            // the same check.
            GeneratedMessageLite.ExtendableMessage ctaButtonCommand = expandedStateModel.button;
            if (ctaButtonCommand == null) {
                ctaButtonCommand = RendererWrapper.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension extensionMessage = GeneratedMessageLite.checkIsLite(CtaButtonRenderer.extension);
            ctaButtonCommand.verifyExtension(extensionMessage);
            if (ctaButtonCommand.extensions.hasField(
                    extensionMessage.descriptor)) {
                GeneratedMessageLite.ExtendableMessage ctaButtonCommand2 = expandedStateModel.button;
                if (ctaButtonCommand2 == null) {
                    ctaButtonCommand2 = RendererWrapper.DEFAULT_INSTANCE;
                }
                GeneratedMessageLite.GeneratedExtension extensionMessage2 = GeneratedMessageLite.checkIsLite(CtaButtonRenderer.extension);
                ctaButtonCommand2.verifyExtension(extensionMessage2);
                Object ctaButtonData = ctaButtonCommand2.extensions.getField(extensionMessage2.descriptor);
                // A null stored field yields the extension's default value; otherwise the stored
                // value is converted with fromFieldValue.
                CtaButtonRenderer calloutButtonRenderer = (CtaButtonRenderer) (ctaButtonData == null
                        ? extensionMessage2.defaultValue
                        : extensionMessage2.fromFieldValue(ctaButtonData));
                // The payload is kept for the click handlers before the presenter is activated and
                // bound.
                expandedCtaPayload = calloutButtonRenderer.payload;
                expandedCta.setActive(true);

                if (whiteTheme) {
                    // Rebuild the button text as a single black run.
                    StyledText buttonTextModel = StyledText.DEFAULT_INSTANCE;
                    StyledText.Builder updatedAdCtaCalloutButtonText = (StyledText.Builder) buttonTextModel.createBuilder();
                    GeneratedMessageLite.Builder updatedButtonText = (GeneratedMessageLite.Builder) TextRun.DEFAULT_INSTANCE.createBuilder();
                    StyledText originalButtonText = calloutButtonRenderer.text;
                    if (originalButtonText != null) {
                        buttonTextModel = originalButtonText;
                    }

                    String buttonText;
                    // The text comes from simpleText when bit 1 is set. Otherwise it is the joined
                    // text that RunTextMapper pulls from each run, so styling across several runs
                    // is flattened into one string.
                    if ((buttonTextModel.bitField0 & 1) != 0) {
                        buttonText = buttonTextModel.simpleText;
                    } else {
                        buttonText = (String) buttonTextModel.runs.stream()
                                .map(new RunTextMapper(3))
                                .collect(Collectors.joining());
                    }
                    // copyOnWrite gives the builder a mutable instance before its fields are
                    // written directly. Bits 1 and 0x100 of bitField0 mark text and textColor as
                    // set.
                    updatedButtonText.copyOnWrite();
                    TextRun textRun = (TextRun) updatedButtonText.instance;
                    textRun.bitField0 |= 1;
                    textRun.text = buttonText;
                    updatedButtonText.copyOnWrite();
                    TextRun coloredTextRun = (TextRun) updatedButtonText.instance;
                    coloredTextRun.bitField0 |= 0x100;
                    coloredTextRun.textColor = 0xFF000000;
                    updatedAdCtaCalloutButtonText.addRun(updatedButtonText);
                    StyledText newButtonText = (StyledText) updatedAdCtaCalloutButtonText.build();

                    // The button renderer is rebuilt through its builder: text becomes the single
                    // black run, and color case 3 carries the white theme color, giving a white
                    // button with black text.
                    GeneratedMessageLite.Builder updatedAdCtaCalloutButton = calloutButtonRenderer.toBuilder();
                    updatedAdCtaCalloutButton.copyOnWrite();
                    CtaButtonRenderer textButton = (CtaButtonRenderer) updatedAdCtaCalloutButton.instance;
                    textButton.text = newButtonText;
                    textButton.bitField0 |= 1;
                    int buttonColor = context.getColor(R.color.yt_white1);
                    updatedAdCtaCalloutButton.copyOnWrite();
                    CtaButtonRenderer coloredButton = (CtaButtonRenderer) updatedAdCtaCalloutButton.instance;
                    coloredButton.colorCase = 3;
                    coloredButton.color = buttonColor;

                    CtaButtonRenderer finalAdCtaCalloutButton =
                            (CtaButtonRenderer) updatedAdCtaCalloutButton.build();
                    expandedCta.bind(
                            finalAdCtaCalloutButton);
                } else {
                    expandedCta.bind(calloutButtonRenderer);
                }
            }

            GeneratedMessageLite.ExtendableMessage ctaIconCommand = collapsedStateModel.button;
            if (ctaIconCommand == null) {
                ctaIconCommand = RendererWrapper.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension extensionMessage3 = GeneratedMessageLite.checkIsLite(CtaButtonRenderer.extension);
            ctaIconCommand.verifyExtension(extensionMessage3);
            if (ctaIconCommand.extensions.hasField(
                    extensionMessage3.descriptor)) {
                GeneratedMessageLite.ExtendableMessage ctaIconCommand2 = collapsedStateModel.button;
                if (ctaIconCommand2 == null) {
                    ctaIconCommand2 = RendererWrapper.DEFAULT_INSTANCE;
                }
                GeneratedMessageLite.GeneratedExtension iconExtensionMessageLite2 = GeneratedMessageLite.checkIsLite(CtaButtonRenderer.extension);
                ctaIconCommand2.verifyExtension(iconExtensionMessageLite2);
                Object buttonData = ctaIconCommand2.extensions.getField(iconExtensionMessageLite2.descriptor);
                CtaButtonRenderer calloutButtonRenderer1 = (CtaButtonRenderer) (buttonData == null
                        ? iconExtensionMessageLite2.defaultValue
                        : iconExtensionMessageLite2.fromFieldValue(buttonData));
                // The collapsed button is bound as delivered, without white-theme recoloring.
                collapsedCtaPayload = calloutButtonRenderer1.payload;
                collapsedCta.setActive(true);
                collapsedCta.bind(calloutButtonRenderer1);
            }

            // Only the white theme swaps in white overflow and close icons; otherwise the icons
            // from the layout stay.
            if (whiteTheme) {
                overflowButton.setImageResource(R.drawable.yt_outline_overflow_vertical_white_24);
                closeButton.setImageResource(R.drawable.yt_outline_x_white_24);
            }

            expandedCtaView.setBackground(
                    context.getDrawable(R.drawable.modern_ad_cta_expanded_state_cta_background));

            int expandedBackgroundTintColor;

            if (whiteTheme) {
                expandedBackgroundTintColor = context.getColor(R.color.yt_black_pure_opacity60);
            } else {
                expandedBackgroundTintColor = expandedStateModel.backgroundColor;
            }

            // PorterDuff SRC replaces every pixel of the background drawable with the tint color,
            // so none of the drawable's own colors show through.
            expandedBackground.getBackground().setColorFilter(expandedBackgroundTintColor,
                    PorterDuff.Mode.SRC);

            if (leaveBehindAdRendererModel.roundThumbnail) {
                thumbnailIcon.setClipToOutline(true);
                thumbnailIcon.setBackgroundResource(R.drawable.thumbnail_circle_overlay_background);
            }

            // Raising these views to Z 10 draws them above siblings with lower elevation.
            if (leaveBehindAdRendererModel.elevated) {
                expandedBackground.setElevation(10.0F);
                expandedMetadata.setZ(10.0F);
                thumbnailIcon.setZ(10.0F);
                collapsedCtaView.setZ(10.0F);
            }

            // With a screen reader and ungrouped descriptions, the thumbnail and the collapsed
            // button each get a delegate built from the title and the expanded button's text.
            if (accessibilityHelper.isScreenReaderEnabled()
                    && !accessibilityHelper.useGroupedDescriptions()) {
                String title = expandedTitle.getText().toString();
                String ctaText = expandedCta.textView.getText().toString();

                ViewUtils.setDelegate(this.thumbnailIcon,
                        new CtaAccessibilityDelegate(title,
                                ctaText));
                ViewUtils.setDelegate(this.collapsedCtaView,
                        new CtaAccessibilityDelegate(title,
                                ctaText));
            }

            // Grouped descriptions put the title, description and button text on the background
            // and the thumbnail. They also mark the collapsed button, title, description and
            // expanded button with importance 2, so the parts are not read again one by one.
            if (accessibilityHelper.useGroupedDescriptions()) {
                String title = expandedTitle.getText().toString();
                String description = expandedDescription.getText().toString();
                String cta = expandedCta.textView.getText().toString();

                ViewUtils.setDelegate(this.expandedBackground,
                        new CtaAccessibilityDelegate(title, description, cta));
                ViewUtils.setDelegate(this.thumbnailIcon,
                        new CtaAccessibilityDelegate(title, description, cta));
                collapsedCtaView.setImportantForAccessibility(2);
                expandedTitle.setImportantForAccessibility(2);
                expandedDescription.setImportantForAccessibility(2);
                expandedCtaView.setImportantForAccessibility(2);
            }
        }
    }

    @Override
    public final void releaseCtas() {
        // The null checks allow a release before bindViews has created the presenters. Each
        // presenter is cleared and then deactivated, undoing the setActive(true) from
        // updateContent.
        super.releaseCtas();
        if (expandedCta != null) {
            expandedCta.clear();
            expandedCta.setActive(false);
        }
        if (collapsedCta != null) {
            collapsedCta.clear();
            collapsedCta.setActive(false);
        }
    }
}
