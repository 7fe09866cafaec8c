package unnamed;

/**
 * Follows the co-stream's end: it logs when the end screen is ready.
 */
public final class PostCostreamHelper {

    public void onEndScreenReady() {
        Logger.d("PostCostreamHelper", "End screen ready");
    }
}
