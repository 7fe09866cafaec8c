package unnamed;

import android.content.Context;
import android.widget.Toast;

import java.util.List;
import java.util.Optional;

/**
 * The quality menu's state: the resolution played (empty while none is known), the server's
 * quality settings (null when it sent none) and the quality choices that the player offers.
 */
public final class QualityMenuState {
    private final Context context;
    public final Optional<CharSequence> resolutionTitle;
    public final QualitySettings qualitySettings;
    public final List<VisualElementType> qualityOptions;

    QualityMenuState(Context context, InteractionTracker player) {
        this.context = context;
        this.resolutionTitle = Optional.ofNullable(player.resolution);
        this.qualitySettings = player.qualitySettings;
        this.qualityOptions = player.qualityChoices;
    }

    /** Tells the user of the choice made. */
    public void showConfirmation(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
