package unnamed;

import com.google.android.libraries.youtube.ads.model.MediaAd;

/**
 * An ad as a source of ad requests.
 */
public final class AdWrapper {
    public final MediaAd ad;

    public AdWrapper(MediaAd ad) {
        this.ad = ad;
    }
}
