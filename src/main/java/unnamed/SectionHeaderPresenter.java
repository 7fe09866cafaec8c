/*
 * Renders a section header's title and subtitle, then styles the header from the renderer's style
 * value. The constructor inflates one of two layouts, chosen by a layout flag, and registers it as
 * the content view once; every onPresent call reuses those views. onPresent fills the texts,
 * writes separator and background hints into the present context before applying it, and maps the
 * style to text appearance, minimum height and top and bottom padding, with a style of 0 treated
 * as 1.
 */
package unnamed;

import anddea.youtube.R;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SectionHeaderPresenter extends AbstractPresenter {
    private final Context context;
    private final TextView titleView;
    private final TextView subtitleView;
    private final Resources resources;
    private final View rootView;
    private final LayoutExperimentFlags data;
    private final ContentViewHolder callbacks;

    public SectionHeaderPresenter(Context context, DefaultContentViewHolder callbacks, LayoutExperimentFlags data) {
        // getClass on null throws NullPointerException, so a null context or callbacks fails here.
        context.getClass();
        callbacks.getClass();

        this.callbacks = callbacks;

        boolean isCompose = data.isConstraintSectionHeaderEnabled();
        // The flag off gives item_section_header; on gives constraint_item_section_header, whose
        // container the style-10 case can reshape.
        int layoutId = true != isCompose ? R.layout.item_section_header : R.layout.constraint_item_section_header;
        this.rootView = View.inflate(context, layoutId, null);
        this.titleView = (TextView) rootView.findViewById(R.id.title);
        this.subtitleView = (TextView) rootView.findViewById(R.id.subtitle);

        this.context = context;
        this.data = data;

        this.resources = context.getResources();

        callbacks.setContentView(rootView);
    }

    @Override
    protected final void onPresent(PresentContext presentContext, Object obj) {
        SectionHeaderRenderer headerRenderer = (SectionHeaderRenderer) obj;
        FormattedText title = null;
        FormattedText subtitle = null;

        // Bit 1 marks the title as set; a set bit with a null field falls back to the default
        // instance, so only a clear bit leaves title null for toSpanned.
        if ((headerRenderer.bitField0_ & 1) != 0) {
            FormattedText titleRenderer = headerRenderer.title;
            if (titleRenderer == null) {
                titleRenderer = FormattedText.DEFAULT_INSTANCE;
            }
            title = titleRenderer;
        }

        ViewUtils.setTextOrHide(titleView, FormattedStrings.toSpanned(title));

        // The same rule for the subtitle, with bit 4 as its presence flag.
        if ((headerRenderer.bitField0_ & 4) != 0) {
            FormattedText subtitleRenderer = headerRenderer.subtitle;
            if (subtitleRenderer == null) {
                subtitleRenderer = FormattedText.DEFAULT_INSTANCE;
            }
            subtitle = subtitleRenderer;
        }

        ViewUtils.setTextOrHide(subtitleView, FormattedStrings.toSpanned(subtitle));

        // SectionHeaderStyles maps the raw style number; 8 and 11 are the only values that change
        // the present context here.
        int layout = SectionHeaderStyles.fromValue(headerRenderer.style);

        // Style 8 asks for separator mode 2. Style 11 asks for an additive background color, 0
        // when the theme lacks the attribute, separator mode 1, and a line separator gravity of
        // 48, the value of Gravity.TOP.
        if (layout != 0 && layout == 8) {
            PresentContextStyles.setSeparatorMode(presentContext, 2);
        } else if (layout != 0 && layout == 11) {
            PresentContextStyles.setBackgroundColor(presentContext, ThemeAttrResolver.resolveOptionalColor(context, R.attr.ytAdditiveBackground).orElse(0));
            PresentContextStyles.setSeparatorMode(presentContext, 1);
            presentContext.put("lineSeparatorGravityOverride", 48);
        }

        // Must come after the context writes above, otherwise the separator and background hints
        // would not be part of what the callbacks apply.
        callbacks.applyContext(presentContext);

        // Recomputed because the earlier value only fed the context; 0 becomes 1 so it falls to
        // the default branch below.
        layout = SectionHeaderStyles.fromValue(headerRenderer.style);

        if (layout == 0) {
            layout = 1;
        }

        // The switch is on style minus one, so case k handles style k+1: styles 2 and 3 hit cases
        // 1 and 2, style 10 hits case 9, and style 1 (or 0) hits the default. Cases that touch
        // only the title leave the subtitle's earlier appearance on the reused view.
        switch (layout - 1) {
            case 1, 2 -> {
                titleView.setTextAppearance(R.style.TextAppearance_YouTube_Body1);
                subtitleView.setTextAppearance(R.style.TextAppearance_YouTube_Caption);
            }

            case 3 -> {
                titleView.setTextAppearance(R.style.TextAppearance_YouTube_Subhead);
                subtitleView.setTextAppearance(R.style.TextAppearance_YouTube_Body1);
                subtitleView.setTextColor(ThemeAttrResolver.resolveOptionalColor(context, R.attr.ytTextSecondary).orElse(0));
            }

            case 4 -> {
                titleView.setTextAppearance(R.style.TextAppearance_YouTube_Subhead);
                titleView.setTextColor(ThemeAttrResolver.resolveOptionalColor(context, R.attr.ytTextPrimary).orElse(0));
                titleView.setTypeface(YouTubeFont.ROBOTO_MEDIUM.getTypeface(context));
            }

            case 5 -> {
                titleView.setTextAppearance(R.style.TextAppearance_YouTube_Spec_Body2b);
                titleView.setTextColor(ThemeAttrResolver.resolveOptionalColor(context, R.attr.ytTextSecondary).orElse(0));
            }

            case 7 -> {
                titleView.setTextAppearance(R.style.TextAppearance_YouTube_Spec_Title2);
                titleView.setTextColor(ThemeAttrResolver.resolveOptionalColor(context, R.attr.ytTextPrimary).orElse(0));
                titleView.setTypeface(YouTubeFont.ROBOTO_MEDIUM.getTypeface(context));
            }

            case 9 -> {
                // limit title and subtitle width in the constraint layout
                if (data.isConstraintSectionHeaderEnabled()) {
                    ConstraintLayout containerLayout = (ConstraintLayout) rootView.findViewById(R.id.item_section_header_container);
                    float maxWidthDimen = context.getResources().getDimension(R.dimen.playlist_header_max_width);
                    float startPaddingDimen = context.getResources().getDimension(R.dimen.playlist_start_padding);
                    ConstraintEditor constraintSetEditor = new ConstraintEditor();
                    constraintSetEditor.cloneFrom(containerLayout);
                    // Only reached with the constraint layout. The width is the maximum header
                    // width minus start padding on both sides, truncated to int; for example 600
                    // and 16 give 600 - 32 = 568 pixels for both title and subtitle.
                    int widthLimit = (int) (maxWidthDimen - (startPaddingDimen + startPaddingDimen));
                    constraintSetEditor.constrainWidth(R.id.title, widthLimit);
                    constraintSetEditor.constrainWidth(R.id.subtitle, widthLimit);
                    constraintSetEditor.applyTo(containerLayout);
                }
                titleView.setTextSize(0, context.getResources().getDimension(R.dimen.large_font_non_scalable));
                titleView.setTextColor(ThemeAttrResolver.resolveOptionalColor(context, R.attr.ytTextPrimary).orElse(0));
                titleView.setTypeface(YouTubeFont.YOUTUBE_SANS_BOLD.getTypeface(context));
            }

            case 10 -> {
                titleView.setTextAppearance(R.style.TextAppearance_YouTube_Subhead);
                titleView.setTypeface(YouTubeFont.YOUTUBE_SANS_SEMIBOLD.getTypeface(context));
            }

            case 12 -> {
                titleView.setTextSize(0, context.getResources().getDimension(R.dimen.large_font_non_scalable));
                titleView.setTextColor(ThemeAttrResolver.resolveOptionalColor(context, R.attr.ytTextPrimary).orElse(0));
                // Style 1 is Typeface.BOLD, applied on top of the title's current typeface.
                titleView.setTypeface(titleView.getTypeface(), 1);
            }

            case 13 -> {
                titleView.setTextSize(0, context.getResources().getDimension(R.dimen.large_font_non_scalable));
                titleView.setTextColor(ThemeAttrResolver.resolveOptionalColor(context, R.attr.ytTextPrimary).orElse(0));
                titleView.setTypeface(YouTubeFont.YOUTUBE_SANS_BOLD.getTypeface(context));
            }

            default -> {
                titleView.setTextAppearance(R.style.TextAppearance_YouTube_Body2);
                subtitleView.setTextAppearance(R.style.TextAppearance_YouTube_Caption);
            }
        }

        // Each style-dependent pixel value below is read from resources: style 2 uses the mysubs
        // dimensions, 3 notifications shelf, 4 search, 6 history and 11 downloads recommendations,
        // and any other style the generic header dimensions.
        View view = rootView;
        int screenSize; // minimum height for the header style
        if (layout != 2) {
            screenSize = layout != 3 ? (
                    layout == 4 ? this.resources.getDimensionPixelSize(R.dimen.item_section_list_header_search_min_height) : (layout == 6
                            ? this.resources.getDimensionPixelSize(R.dimen.item_section_list_header_history_min_height)
                            : (layout == 11
                            ? this.resources.getDimensionPixelSize(R.dimen.item_section_list_header_downloads_recommendations_min_height)
                            : this.resources.getDimensionPixelSize(R.dimen.item_section_list_header_min_height)))) : this.resources.getDimensionPixelSize(R.dimen.item_section_list_header_notifications_shelf_min_height);
        } else {
            screenSize = this.resources.getDimensionPixelSize(R.dimen.item_section_list_header_mysubs_min_height);
        }
        view.setMinimumHeight(screenSize);

        // Left and right padding are kept as they are; only top and bottom change, with screenSize
        // reused to hold the top padding.
        int paddingLeft = view.getPaddingLeft(); // top and bottom padding for the header style

        if (layout != 2) {
            // Style 8 is the one extra case for top padding, using the minor moment value; its
            // bottom padding stays generic.
            screenSize = layout != 3 ? (layout != 4 ? (layout != 6 ? (layout != 8 ? (
                    layout == 11
                            ? this.resources.getDimensionPixelSize(R.dimen.item_section_list_header_downloads_recommendations_top_padding)
                            : this.resources.getDimensionPixelSize(R.dimen.item_section_list_header_top_padding)
            ) : this.resources.getDimensionPixelSize(R.dimen.item_section_list_header_minor_moment_top_padding)
            ) : this.resources.getDimensionPixelSize(R.dimen.item_section_list_header_history_top_padding)) : this.resources.getDimensionPixelSize(
                    R.dimen.item_section_list_header_search_top_padding)) : this.resources.getDimensionPixelSize(R.dimen.item_section_list_header_notifications_shelf_top_padding);
        } else {
            screenSize = this.resources.getDimensionPixelSize(R.dimen.item_section_list_header_mysubs_top_padding);
        }

        int paddingRight = view.getPaddingRight();

        // layout is reused to hold the bottom padding in pixels, so the style value is gone after
        // this.
        if (layout != 2) {
            layout = layout != 3 ? (layout != 4 ? (layout != 6 ? layout == 11
                    ? this.resources.getDimensionPixelSize(R.dimen.item_section_list_header_downloads_recommendations_bottom_padding)
                    : this.resources.getDimensionPixelSize(R.dimen.item_section_list_header_bottom_padding) : this.resources.getDimensionPixelSize(
                    R.dimen.item_section_list_header_history_bottom_padding)) : this.resources.getDimensionPixelSize(
                    R.dimen.item_section_list_header_search_bottom_padding)) : this.resources.getDimensionPixelSize(
                    R.dimen.item_section_list_header_notifications_shelf_bottom_padding);
        } else {
            layout = this.resources.getDimensionPixelSize(R.dimen.item_section_list_header_mysubs_bottom_padding);
        }

        view.setPadding(paddingLeft, screenSize, paddingRight, layout);
    }

    /**
     * Nothing to release: the views are inflated once and rewritten by the next onPresent.
     */
    @Override
    public final void unbind(ItemUnbindContext unbindContext) {
    }

    @Override
    public final View getView() {
        // The constructor only accepts a DefaultContentViewHolder, so this cast always holds.
        return ((DefaultContentViewHolder) callbacks).view;
    }

    /**
     * No tracking parameters are supplied for section headers.
     */
    @Override
    protected final byte[] getTrackingParams(Object obj) {
        return null;
    }
}
