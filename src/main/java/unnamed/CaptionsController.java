package unnamed;

/**
 * Shows the captions settings, or that there are none.
 */
public interface CaptionsController {
    void showCaptionsUnavailable(Object reason);

    void showCaptionsSettings();
}
