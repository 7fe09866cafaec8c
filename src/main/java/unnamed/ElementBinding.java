package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * A server-styled button on its view: bound to a style, it shows, and a tap goes to its click
 * handler and is logged.
 */
public final class ElementBinding {
    public final TextView view;
    public View.OnClickListener clickHandler;
    public ButtonStyle style;

    public ElementBinding(TextView view) {
        this.view = view;
    }

    public void bind(ButtonStyle style, InteractionLogger logger) {
        this.style = style;
        view.setVisibility(View.VISIBLE);
        view.setOnClickListener(clicked -> {
            logger.logInteraction(3, LoggingTokens.create(clicked.getId()), null);
            if (clickHandler != null) {
                clickHandler.onClick(clicked);
            }
        });
    }

    public void setBackground(int drawable) {
        view.setBackgroundResource(drawable);
    }
}
