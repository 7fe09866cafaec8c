package unnamed;

import android.view.View;

/**
 * The presenter of the immersive live chat's replay; it only takes what it is given.
 */
public final class ReactionsPresenterImpl implements ReactionsPresenter {
    public ReactionsPresenterImpl(EventRenderer eventRenderer, ChatSession chatSession, ChatExperiments experiments,
            InteractionLoggerProvider loggerSource, ChatTokenProvider chatTokenProvider, ChatLogger logger, View rootView) {
    }
}
