package unnamed;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import java.util.Collections;

/**
 * A call-to-action button of an ad overlay (its view, holding its text view): bound to a
 * CtaButtonRenderer, it shows the text, and the colour when the renderer gives one; a tap while it is
 * active hands the button's payload to the overlay (onBindData). Its text size (sp) applies on refresh.
 */
public final class CtaPresenter {
    public final View buttonView;
    public final TextView textView;
    public float textSize;
    private CtaButtonRenderer renderer;
    private boolean active;

    CtaPresenter(OverlayLifecycle overlay, View buttonView) {
        this.buttonView = buttonView;
        this.textView = buttonView.findViewById(anddea.youtube.R.id.ad_cta_button_text);
        buttonView.setOnClickListener(view -> {
            if (active && renderer != null) {
                overlay.onBindData(renderer.payload, Collections.singletonList(renderer));
            }
        });
    }

    public void refresh() {
        if (textSize > 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        }
    }

    public void setActive(boolean active) {
        this.active = active;
        buttonView.setClickable(active);
    }

    public void bind(CtaButtonRenderer renderer) {
        this.renderer = renderer;
        textView.setText(FormattedTextHelper.format(renderer.text));
        if (renderer.colorCase == 3) {
            buttonView.setBackgroundColor((Integer) renderer.color);
        }
    }

    public void clear() {
        renderer = null;
        textView.setText(null);
    }
}
