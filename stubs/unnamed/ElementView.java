// Stand-in for the view of the element runtime that draws an element: it shows the element's text
// (its data in its template, when its loader has the template) in the environment's text colour;
// a tap of it is logged. An element loaded from its bytes shows each line of its content as a part
// labelled with the line, whose taps go to the interaction listener. Rendering is posted to the main
// thread unless its config is not async.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.protobuf.InvalidProtocolBufferException;

public final class ElementView extends FrameLayout {
    public ElementLoader loader;
    public LoggingWrapper interactionLogging;
    public ElementListenerAdapter interactionListener;
    private final ElementConfig config;
    private final TextView text;

    public ElementView(Context context, ElementConfig config) {
        super(context);
        this.config = config;
        this.text = new TextView(context);
        text.setTextColor(config.environment.textColor);
        addView(text);
    }

    public void render(String identifier, Object data) {
        Runnable show = () -> text.setText(loader == null ? String.valueOf(data) : loader.load(identifier, data));
        if (config.async) {
            post(show);
        } else {
            show.run();
        }
        setOnClickListener(view -> interactionLogging.logger.log("element tap", identifier));
    }

    /** Shows the element (an ElementRenderer) that the bytes hold. */
    public void loadElement(byte[] bytes) throws InvalidProtocolBufferException {
        ElementRenderer element = (ElementRenderer) ElementRenderer.DEFAULT_INSTANCE.getParserForType().parseFrom(bytes);
        LinearLayout parts = new LinearLayout(getContext());
        parts.setOrientation(LinearLayout.VERTICAL);
        for (String line : element.content.split("\n")) {
            TextView part = new TextView(getContext());
            part.setText(line);
            part.setContentDescription(line);
            part.setTextColor(config.environment.textColor);
            part.setOnClickListener(view -> {
                if (interactionListener != null) {
                    interactionListener.onTap(view.getContentDescription());
                }
            });
            parts.addView(part);
        }
        Runnable show = () -> {
            removeAllViews();
            addView(parts);
        };
        if (config.async) {
            post(show);
        } else {
            show.run();
        }
    }

    /** Drops the listener of the parts' taps. */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        interactionListener = null;
    }
}
