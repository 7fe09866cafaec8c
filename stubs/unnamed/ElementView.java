// Stand-in for the view of the element runtime that draws an element: it shows the element's text
// (its data in its template, when its loader has the template) in the environment's text colour;
// a tap of it is logged. Rendering is posted to the main thread unless its config is not async.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class ElementView extends FrameLayout {
    public ElementLoader loader;
    public LoggingWrapper interactionLogging;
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
}
