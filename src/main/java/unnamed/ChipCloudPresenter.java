/*
 * Builds a row of text views, one per chip of the ChipCloudBehavior passed to present, padded and
 * coloured from the present context. A tap stores the chip's name in the shared
 * ChipCloudController and then publishes it on d, so a later present marks that chip selected.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Presents a chip cloud: a row of its chips' names; a tapped chip is chosen in the cloud's
 * ChipCloudController and its name published on d.
 */
public final class ChipCloudPresenter implements Presenter {
    /**
     * Subscribers get each tapped chip's name, after the controller already holds it.
     */
    public final EventSubject d = new EventSubject();
    private final LinearLayout view;

    public ChipCloudPresenter(Context context) {
        this.view = new LinearLayout(context);
    }

    /** A presenter of chip clouds for the container. */
    public static Presenter create(ItemUnbindContext unbindContext, ChipCloudBehavior behavior, ViewGroup container) {
        // Only the container's context is used; the unbind context and behavior are not kept.
        return new ChipCloudPresenter(container.getContext());
    }

    @Override
    public void present(PresentContext params, Object behavior) {
        ChipCloudController controller = (ChipCloudController) params.get("chipCloudController");
        // The context must hold these keys; unboxing a missing Integer throws
        // NullPointerException.
        int padding = (Integer) params.get("chipCloudPagePadding");
        view.setPadding(padding, 0, padding, 0);
        view.setBackgroundColor((Integer) params.get("backgroundColor"));
        // Clears old chips first so presenting again does not add a second set.
        view.removeAllViews();
        for (ChatItemProto chip : ((ChipCloudBehavior) behavior).b) {
            TextView chipView = new TextView(view.getContext());
            String name = FormattedStrings.toSpanned(chip.text).toString();
            chipView.setText(name);
            chipView.setPadding(padding, padding, padding, padding);
            // While controller.selected is null no chip matches, so none shows as selected.
            chipView.setSelected(name.equals(controller.selected));
            chipView.setOnClickListener(v -> {
                controller.selected = name;
                d.publish(name);
            });
            view.addView(chipView);
        }
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void unbind(ItemUnbindContext unbindContext) {
        // Detaches the row only if it is attached.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
