package unnamed;

import android.view.View;

/**
 * The presenter of a live chat's banner; it only takes what it is given.
 */
public final class BannerPresenter {
    public BannerPresenter(ChatSession chatSession, LiveChatData chatData, View rootView) {
    }
}
