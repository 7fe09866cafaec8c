package unnamed;

import anddea.youtube.R;

import android.view.View;

/**
 * The logging of one view: the data it is given goes into the view's tag and is logged.
 */
public final class ViewLogger {
    private final View view;
    private final InteractionLogger logger;

    ViewLogger(View view, InteractionLogger logger) {
        this.view = view;
        this.logger = logger;
    }

    public void bind(ElementAnnotation annotation, InteractionLogger logger) {
        view.setTag(R.id.logging_data, annotation);
        logger.log("annotated", annotation.value);
    }

    public void log(ClientVisualElement element, Object data) {
        view.setTag(R.id.logging_data, element);
        logger.log("client element", element.kindValue);
    }
}
