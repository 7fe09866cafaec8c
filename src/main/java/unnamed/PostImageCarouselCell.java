/*
 * Builds one square image cell of a post image carousel and exposes the image, the delete and edit
 * buttons, and the upload progress and error views to callers. The constructor inflates the layout
 * into this FrameLayout and sizes the image. It passes the optional delete and edit actions to
 * CellActionConsumer and, when a feature gate is on, swaps in icon resources tinted with the
 * theme's primary text color.
 */
package unnamed;

import anddea.youtube.R;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.Optional;

/**
 * A single cell of the post image carousel. It contains an ImageView (to be populated with an
 * image), delete and edit buttons, an upload progress bar and an upload error view.
 */
final public class PostImageCarouselCell extends FrameLayout {

    private final DrawableLoader capabilities;
    private final FeatureGate themeResolver;
    /**
     * Selects EDIT_ALTERNATE instead of EDIT for the edit icon when icons are replaced.
     */
    public final boolean useAlternateIcon;
    public final ImageView image;
    public final View deleteButton;
    public final View editButton;
    private final ImageView deleteIcon;
    private final ImageView editIcon;
    public final View uploadProgress;
    public final View uploadError;
    public final Optional deleteAction;
    public final Optional editAction;

    public PostImageCarouselCell(
            Context context,
            int imageSize,
            boolean useAlternateIcon,
            DrawableLoader capabilities,
            FeatureGate themeResolver,
            Optional deleteAction,
            Optional editAction) {
        super(context, null);

        // Attaching to this makes the cell the parent, so the findViewById calls below search the
        // inflated children.
        LayoutInflater.from(context).inflate(R.layout.post_image_carousel_cell, this, true);

        this.deleteAction = deleteAction;
        this.editAction = editAction;

        this.capabilities = capabilities;
        this.themeResolver = themeResolver;
        this.useAlternateIcon = useAlternateIcon;

        this.image = (ImageView) this.findViewById(R.id.carousel_image);
        this.deleteButton = this.findViewById(R.id.carousel_image_delete_button);
        this.editButton = this.findViewById(R.id.carousel_image_edit_button);
        this.deleteIcon = (ImageView) this.findViewById(R.id.carousel_image_delete_button_icon);
        this.editIcon = (ImageView) this.findViewById(R.id.carousel_image_edit_button_icon);
        this.uploadProgress = this.findViewById(R.id.upload_progress_bar);
        this.uploadError = this.findViewById(R.id.image_upload_error);
        // MATRIX scale type draws the image through the view's image matrix instead of fitting it
        // to the bounds.
        this.image.setScaleType(ImageView.ScaleType.MATRIX);

        // Both dimensions are set to imageSize pixels, so the image area is square.
        this.image.getLayoutParams().width = imageSize;
        this.image.getLayoutParams().height = imageSize;

        ViewUtils.setBackground(this.image, this.image.getBackground());

        // Each action is passed to a consumer only when it is present; an empty Optional wires
        // nothing.
        deleteAction.ifPresent(new CellActionConsumer(this, 8));

        editAction.ifPresent(new CellActionConsumer(this, 9));

        // Icons are swapped only when both helpers are non-null and the gate is enabled; otherwise
        // the layout's own icons stay. A missing ytTextPrimary attribute tints with color 0.
        if (capabilities != null && themeResolver != null && themeResolver.isEnabled()) {
            this.editIcon.setImageResource(capabilities.getResourceId(useAlternateIcon ? VectorIcon.EDIT_ALTERNATE : VectorIcon.EDIT));

            int dynamicTextPrimary = ThemeAttrResolver.resolveOptionalColor(this.getContext(), R.attr.ytTextPrimary).orElse(0);
            this.editIcon.setImageTintList(ColorStateList.valueOf(dynamicTextPrimary));

            this.deleteIcon.setImageResource(capabilities.getResourceId(VectorIcon.DELETE));
            this.deleteIcon.setImageTintList(ColorStateList.valueOf(dynamicTextPrimary));
        }
    }

}
