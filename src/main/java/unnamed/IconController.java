package unnamed;

import android.widget.ImageView;

import anddea.youtube.R;

import java.util.concurrent.Executor;

/**
 * The top button's icon: attached, it shows the settings icon and logs the button shown (by its id).
 */
public final class IconController {
    private final InteractionLogger logger;
    private final ImageView topButton;

    public IconController(ThemeSource theme, Executor mainExecutor, InteractionLogger logger, ImageView topButton) {
        this.logger = logger;
        this.topButton = topButton;
    }

    public void attach() {
        topButton.setImageResource(R.drawable.yt_outline_gear_vd_theme_24);
        logger.logShown(LoggingTokens.create(topButton.getId()));
    }
}
