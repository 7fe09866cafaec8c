package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

/**
 * Hears the player response loaded for an ad, or why it failed.
 */
public interface AdResponseCallback {
    void onResponse(String adId, PlayerResponseModel response);

    void onFailure(String adId, Exception cause);
}
