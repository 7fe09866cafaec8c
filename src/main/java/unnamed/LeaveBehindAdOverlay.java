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

import j$.util.Collection$_EL;
import j$.util.stream.Collectors;

@Deprecated
public final class LeaveBehindAdOverlay extends BaseAdOverlay {
    protected TouchImageView overflowButton;
    protected TouchImageView closeButton;
    protected View buttonsContainer;
    protected View ctaButtonContainer;
    private final CtaPresenterFactory ctaPresenterFactory;
    public final AdEventContext eventSink;
    public final ClickCallbacks clickCallbacks;
    private final AccessibilityHelper accessibilityHelper;
    private final AdSettings adSettings;
    private final ExperimentFlags2 experimentFlags;
    private TextView expandedTitle;
    private TextView expandedDescription;
    private TextView adBadge;
    private AdCtaButton expandedCta;
    private AdCtaButton collapsedCta;

    private boolean whiteTheme;
    private boolean closeButtonVisible;
    private boolean wideLayout;

    public LeaveBehindAdOverlay(Context context, ImageLoader imageLoader, CtaPresenterFactory ctaPresenterFactory,
                                AccessibilityHelper accessibilityHelper, AdSettings adSettings,
                                AdTracker adTracker, AdEventContext eventSink, ExperimentFlags2 experimentFlags,
                                ClickCallbacks clickCallbacks) {
        super(context, imageLoader, adTracker);
        this.eventSink = eventSink;
        this.ctaPresenterFactory = ctaPresenterFactory;
        this.accessibilityHelper = accessibilityHelper;
        this.adSettings = adSettings;
        this.experimentFlags = experimentFlags;
        this.clickCallbacks = clickCallbacks;
    }

    @Override
    public final void setVisibilityState(int state, boolean animate) {
        super.setVisibilityState(state, animate);
        if (state == 0) {
            // Throwing null raises a NullPointerException, so a caller passing 0 fails here after
            // the superclass has already handled the state.
            throw null;
        }
        // 8 is View.GONE and 0 is View.VISIBLE.
        if (state - 1 != 3) {
            buttonsContainer.setVisibility(8);
            return;
        }
        buttonsContainer.setVisibility(0);
    }

    @Override
    protected final void bindViews(View view) {
        whiteTheme = AdSettingsReader.read(adSettings).useWhiteTheme;
        closeButtonVisible = AdSettingsReader.read(adSettings).showCloseButton;
        // The wider layout needs the close button: widerLayout alone has no effect.
        wideLayout = closeButtonVisible && AdSettingsReader.read(adSettings).widerLayout;
        // Both stubs inflate to the same overlay id, so the lookups below work for either layout.
        if (experimentFlags.useOverlayV2()) {
            overlayView = ViewStubs.inflate(
                    view,
                    R.id.leave_behind_ad_cta_overlay_stub_v2,
                    R.id.leave_behind_ad_cta_overlay);
        } else {
            overlayView = ViewStubs.inflate(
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
        expandedCta = ctaPresenterFactory.create(
                this, overlayView.findViewById(R.id.expanded_cta_button));
        expandedCtaView = expandedCta.buttonView;
        collapsedCta = ctaPresenterFactory.create(
                this, overlayView.findViewById(R.id.collapsed_cta_button));
        collapsedCtaView = collapsedCta.buttonView;
        expandedCta.setUp();
        // One listener instance serves both the background and the CTA container, so taps on
        // either dispatch the same action.
        OverlayClickListener overlayClickListener = new OverlayClickListener(this, 12, null);
        expandedBackground.setOnClickListener(overlayClickListener);
        ctaButtonContainer.setOnClickListener(overlayClickListener);
        thumbnailIcon.setOnClickListener(
                new OverlayClickListener(this, 15));
        overflowButton.setOnClickListener(
                new OverlayClickListener(this, 13, null));
        if (closeButtonVisible) {
            closeButton.setVisibility(0);
            closeButton.setOnClickListener(
                    new OverlayClickListener(this, 14, null));
        } else {
            closeButton.setVisibility(8);
        }
        // Giving the container its own click listener makes it consume taps that land between the
        // buttons, so they do not reach the views behind it.
        buttonsContainer.setOnClickListener(new NoOpClickListener(8));
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Swaps the grid columns: overflow button to column 0, CTA container to column 1. The
        // casts require a GridLayout parent, and views without layout params are left alone.
        if (AdSettingsReader.read(adSettings).overflowFirst) {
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

        ViewGroup.LayoutParams expandedMetadataLayoutParams = expandedMetadata.getLayoutParams();
        if (expandedMetadataLayoutParams != null) {
            // 254 dp, or 294 dp in the wide layout, converted to pixels for the current display.
            int metadataWidthDp = 254;

            if (true == wideLayout) {
                metadataWidthDp += 40;
            }
            expandedMetadataLayoutParams.width = DisplayUnits.dpToPx(displayMetrics, metadataWidthDp);
            expandedMetadata.setLayoutParams(expandedMetadataLayoutParams);
        }

        ViewGroup.LayoutParams expandedBackgroundLayoutParams = expandedBackground.getLayoutParams();
        if (expandedBackgroundLayoutParams != null) {
            // 326 dp, or 366 dp when wide, which keeps it 72 dp wider than the metadata block in
            // both layouts.
            int backgroundWidthDp = 326;

            if (true == wideLayout) {
                backgroundWidthDp += 40;
            }
            expandedBackgroundLayoutParams.width = DisplayUnits.dpToPx(displayMetrics, backgroundWidthDp);
            expandedBackground.setLayoutParams(expandedBackgroundLayoutParams);
        }
    }

    @Override
    public final void updateContent() {
        if (renderer != null && thumbnailIcon != null) {
            super.updateContent();
            LeaveBehindAdRenderer leaveBehindAdRendererModel = (LeaveBehindAdRenderer) renderer;

            ExpandedStateRenderer expandedStateModel = leaveBehindAdRendererModel.expandedState;
            if (expandedStateModel == null) {
                expandedStateModel = ExpandedStateRenderer.DEFAULT_INSTANCE;
            }
            int expandedStyleNumber = ProtoEnums.fromNumber(expandedStateModel.style);
            // A style number of 0 is replaced by 1, so the stored styles are never 0. The
            // collapsed style below follows the same rule.
            expandedStyle = expandedStyleNumber == 0 ? 1 : expandedStyleNumber;

            CollapsedStateRenderer collapsedStateModel = leaveBehindAdRendererModel.collapsedState;
            if (collapsedStateModel == null) {
                collapsedStateModel = CollapsedStateRenderer.DEFAULT_INSTANCE;
            }
            int collapsedStyleNumber = ProtoEnums.fromNumber(collapsedStateModel.style);
            collapsedStyle = collapsedStyleNumber == 0 ? 1 : collapsedStyleNumber;

            // The link-out icon is the placeholder. It is replaced only when bit 1 of bitField0
            // marks a thumbnail as present.
            thumbnailIcon.setImageResource(R.drawable.website_linkout);
            if ((leaveBehindAdRendererModel.bitField0 & 1) != 0) {
                ImageLoader imageLoader = this.imageLoader;
                ImageView imageView = thumbnailIcon;
                ThumbnailImage thumbnailImage = leaveBehindAdRendererModel.thumbnail;
                if (thumbnailImage == null) {
                    thumbnailImage = ThumbnailImage.DEFAULT_INSTANCE;
                }
                ThumbnailLoadCallback loadCallback = new ThumbnailLoadCallback(this, 3);
                ImageLoadOptionsBuilder options = ImageLoadOptions.builder();
                options.setFadeIn(true);
                options.callback = loadCallback;
                imageLoader.load(imageView, thumbnailImage, options.build());
            }

            FormattedText titleText;

            // The title is used only when bit 2 is set. Otherwise null is passed to toSpanned.
            if ((expandedStateModel.bitField0 & 2) != 0) {
                titleText = expandedStateModel.title;
                if (titleText == null) {
                    titleText = FormattedText.DEFAULT_INSTANCE;
                }
            } else {
                titleText = null;
            }

            Spanned attributedTitle = FormattedTexts.toSpanned(titleText);

            // toString drops the spans, so no span styling competes with the white text colour.
            if (whiteTheme) {
                expandedTitle.setText(attributedTitle != null ? attributedTitle.toString() : null);
                expandedTitle.setTextColor(context.getColor(R.color.yt_white1));
            } else {
                expandedTitle.setText(attributedTitle);
            }

            FormattedText descriptionText;

            if ((expandedStateModel.bitField0 & 4) != 0) {
                descriptionText = expandedStateModel.description;
                if (descriptionText == null) {
                    descriptionText = FormattedText.DEFAULT_INSTANCE;
                }
            } else {
                descriptionText = null;
            }
            expandedDescription.setText(FormattedTexts.toSpanned(descriptionText));
            AdBadgeRenderer badgeRenderer = adBadgeRenderer;
            if (badgeRenderer != null) {
                BadgeLabel badgeLabel = badgeRenderer.label;
                adBadge.setText((badgeLabel == null ? BadgeLabel.DEFAULT_INSTANCE : badgeLabel).text);
                if (whiteTheme) {
                    adBadge.setTextColor(context.getColor(R.color.yt_white1));
                } else {
                    adBadge.setTextColor(context.getColor(R.color.yt_black_pure));
                }
            }

            // 8 is AccessibilityEvent.TYPE_VIEW_FOCUSED. It is sent only when accessibility is on
            // and the view has text.
            if (expandedTitle.getText() != null
                    && accessibilityHelper.isAccessibilityEnabled()) {
                expandedTitle.sendAccessibilityEvent(8);
            }
            if (expandedDescription.getText() != null
                    && accessibilityHelper.isAccessibilityEnabled()) {
                expandedDescription.sendAccessibilityEvent(8);
            }

            // A missing button holder falls back to the default instance, so the extension check
            // never sees null. The expanded CTA is activated and bound only when the CTA extension
            // is present.
            atxc ctaButtonCommand = expandedStateModel.button;
            if (ctaButtonCommand == null) {
                ctaButtonCommand = CtaButtonHolder.DEFAULT_INSTANCE;
            }
            atxf extensionMessage = atxh.checkIsLite(CtaButtonExtension.EXTENSION);
            ctaButtonCommand.d(extensionMessage);
            if (ctaButtonCommand.l.o(
                    extensionMessage.d)) {
                atxc ctaButtonCommand2 = expandedStateModel.button;
                if (ctaButtonCommand2 == null) {
                    ctaButtonCommand2 = CtaButtonHolder.DEFAULT_INSTANCE;
                }
                atxf extensionMessage2 = atxh.checkIsLite(CtaButtonExtension.EXTENSION);
                ctaButtonCommand2.d(extensionMessage2);
                Object ctaButtonData = ctaButtonCommand2.l.l(extensionMessage2.d);
                // If the holder stores no value for the extension, the extension's default is
                // used.
                CtaButtonRenderer calloutButtonRenderer = (CtaButtonRenderer) (ctaButtonData == null
                        ? extensionMessage2.b
                        : extensionMessage2.d(ctaButtonData));
                expandedCtaPayload = calloutButtonRenderer.payload;
                expandedCta.setActive(true);

                // In the white theme a modified copy from toBuilder is bound: the text becomes one
                // opaque black run (0xFF000000 ARGB) and the button colour becomes white. The
                // renderer read above is left unchanged.
                if (whiteTheme) {
                    // Rebuild the button text as a single black run.
                    FormattedText buttonTextModel = FormattedText.DEFAULT_INSTANCE;
                    atxb updatedAdCtaCalloutButtonText = (atxb) buttonTextModel.createBuilder();
                    atxb updatedButtonText = (atxb) TextRun.DEFAULT_INSTANCE.createBuilder();
                    FormattedText originalButtonText = calloutButtonRenderer.text;
                    if (originalButtonText != null) {
                        buttonTextModel = originalButtonText;
                    }

                    String buttonText;
                    // simpleText is used when bit 1 is set. Otherwise all run texts are joined,
                    // which drops their per-run styling; no runs gives an empty string.
                    if ((buttonTextModel.bitField0 & 1) != 0) {
                        buttonText = buttonTextModel.simpleText;
                    } else {
                        buttonText = (String) Collection$_EL.stream(buttonTextModel.runs)
                                .map(new RunTextMapper(3))
                                .collect(Collectors.joining());
                    }
                    // copyOnWrite must precede every write to the builder instance.
                    updatedButtonText.copyOnWrite();
                    TextRun textRun = (TextRun) updatedButtonText.instance;
                    textRun.bitField0 |= 1;
                    textRun.text = buttonText;
                    updatedButtonText.copyOnWrite();
                    TextRun coloredTextRun = (TextRun) updatedButtonText.instance;
                    // Bit 0x100 marks textColor as set; without it the colour written below would
                    // not count as present.
                    coloredTextRun.bitField0 |= 0x100;
                    coloredTextRun.textColor = 0xFF000000;
                    updatedAdCtaCalloutButtonText.y(updatedButtonText);
                    FormattedText newButtonText = (FormattedText) updatedAdCtaCalloutButtonText.build();

                    atwz updatedAdCtaCalloutButton = calloutButtonRenderer.toBuilder();
                    updatedAdCtaCalloutButton.copyOnWrite();
                    CtaButtonRenderer textButton = (CtaButtonRenderer) updatedAdCtaCalloutButton.instance;
                    textButton.text = newButtonText;
                    textButton.bitField0 |= 1;
                    int buttonColor = context.getColor(R.color.yt_white1);
                    updatedAdCtaCalloutButton.copyOnWrite();
                    CtaButtonRenderer coloredButton = (CtaButtonRenderer) updatedAdCtaCalloutButton.instance;
                    // The oneof case is set together with its value so that the colour field is
                    // the one read.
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

            // The collapsed CTA uses the same extension lookup but is always bound without the
            // white-theme rewrite.
            atxc ctaIconCommand = collapsedStateModel.button;
            if (ctaIconCommand == null) {
                ctaIconCommand = CtaButtonHolder.DEFAULT_INSTANCE;
            }
            atxf extensionMessage3 = atxh.checkIsLite(CtaButtonExtension.EXTENSION);
            ctaIconCommand.d(extensionMessage3);
            if (ctaIconCommand.l.o(
                    extensionMessage3.d)) {
                atxc ctaIconCommand2 = collapsedStateModel.button;
                if (ctaIconCommand2 == null) {
                    ctaIconCommand2 = CtaButtonHolder.DEFAULT_INSTANCE;
                }
                atxf iconExtensionMessageLite2 = atxh.checkIsLite(CtaButtonExtension.EXTENSION);
                ctaIconCommand2.d(iconExtensionMessageLite2);
                Object buttonData = ctaIconCommand2.l.l(iconExtensionMessageLite2.d);
                CtaButtonRenderer calloutButtonRenderer1 = (CtaButtonRenderer) (buttonData == null
                        ? iconExtensionMessageLite2.b
                        : iconExtensionMessageLite2.d(buttonData));
                collapsedCtaPayload = calloutButtonRenderer1.payload;
                collapsedCta.setActive(true);
                collapsedCta.bind(calloutButtonRenderer1);
            }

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

            // SRC mode replaces every background pixel with the tint, alpha included, so the
            // drawable's own colours are discarded.
            expandedBackground.getBackground().setColorFilter(expandedBackgroundTintColor,
                    PorterDuff.Mode.SRC);

            if (leaveBehindAdRendererModel.circularThumbnail) {
                // Clipping to the outline lets the circular background shape the thumbnail.
                thumbnailIcon.setClipToOutline(true);
                thumbnailIcon.setBackgroundResource(R.drawable.thumbnail_circle_overlay_background);
            }

            if (leaveBehindAdRendererModel.elevated) {
                // Raises the background, metadata, thumbnail and collapsed CTA to the same depth.
                expandedBackground.setElevation(10.0F);
                expandedMetadata.setZ(10.0F);
                thumbnailIcon.setZ(10.0F);
                collapsedCtaView.setZ(10.0F);
            }

            // Per-view delegates apply only when a screen reader is on and grouped descriptions
            // are off. Grouped mode below is exclusive with this branch and does not require a
            // screen reader.
            if (accessibilityHelper.isScreenReaderEnabled()
                    && !accessibilityHelper.useGroupedDescriptions()) {
                String title = expandedTitle.getText().toString();
                String ctaText = expandedCta.textView.getText().toString();

                bnz.p(this.thumbnailIcon,
                        new CtaAccessibilityDelegate(title,
                                ctaText));
                bnz.p(this.collapsedCtaView,
                        new CtaAccessibilityDelegate(title,
                                ctaText));
            }

            if (accessibilityHelper.useGroupedDescriptions()) {
                String title = expandedTitle.getText().toString();
                String description = expandedDescription.getText().toString();
                String cta = expandedCta.textView.getText().toString();

                bnz.p(this.expandedBackground,
                        new ExpandedAccessibilityDelegate(title, description, cta));
                bnz.p(this.thumbnailIcon,
                        new ExpandedAccessibilityDelegate(title, description, cta));
                // 2 is IMPORTANT_FOR_ACCESSIBILITY_NO. The individual views are hidden so that the
                // grouped description is read once.
                collapsedCtaView.setImportantForAccessibility(2);
                expandedTitle.setImportantForAccessibility(2);
                expandedDescription.setImportantForAccessibility(2);
                expandedCtaView.setImportantForAccessibility(2);
            }
        }
    }

    @Override
    public final void releaseCtas() {
        super.releaseCtas();
        if (expandedCta != null) {
            expandedCta.reset();
            expandedCta.setActive(false);
        }
        if (collapsedCta != null) {
            collapsedCta.reset();
            collapsedCta.setActive(false);
        }
    }
}
