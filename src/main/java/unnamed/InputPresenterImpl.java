/*
 * Wires the immersive live chat's send button to its text field. A tap reads the field's current
 * text and hands any non-empty text to the chat session. It then clears the field. All of this is
 * set up once, in the constructor.
 */
package unnamed;

import anddea.youtube.R;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

/**
 * The input panel of the immersive live chat: its send button sends what is written in its field
 * to the chat session, and empties the field; with nothing written it sends nothing.
 */
public final class InputPresenterImpl implements InputPresenter {
    public InputPresenterImpl(Context context, Activity activity, ChatInputHelper inputHelper, ChatEventLogger eventLogger,
            ChatSession chatSession, IconProvider iconProvider, CommandResolver commandResolver,
            AuthIdentityProvider authIdentityProvider, ChatCommandHandler commandHandler, ModerationHandler moderationHandler,
            ChatPreferenceStore preferences, NetworkApi networkApi, IdentityProvider identityProvider,
            ChatStyleResolver styleResolver, ViewabilityLogger viewabilityLogger, ChatExperiments experiments,
            SearchStateProvider searchStateProvider, ChatPanelAnimator animator, BrandingProvider branding,
            PerformanceTracer performanceTracer, EventRenderer eventRenderer, ExperimentFlags experimentFlags,
            Announcer announcer, LocationExemptionListener exemptionListener, InlineMessageEmitter inlineMessageEmitter,
            WatchUiConfig watchUiConfig, TextInputEntityProvider textInputEntityProvider, Context themedContext,
            View rootView, InteractionLogger logger) {
        // The root view must contain both the text field and the send button. A missing id makes
        // findViewById return null, and this setup then throws.
        EditText input = rootView.findViewById(R.id.live_chat_text_input_field);
        // The listener captures the field itself, so each tap reads the text as it is at that
        // moment.
        rootView.findViewById(R.id.live_chat_send_button).setOnClickListener(view -> {
            String text = input.getText().toString();
            // Only the empty string is skipped. Text made only of spaces, such as " ", is still
            // sent.
            if (!text.isEmpty()) {
                chatSession.send(text);
                // The field is cleared only after a send, so a second tap does not send the same
                // text again.
                input.setText("");
            }
        });
    }
}
