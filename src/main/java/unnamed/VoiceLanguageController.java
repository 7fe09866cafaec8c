/*
 * Finds the language text and icon views inside the given container and keeps its collaborators
 * for later use. When the voice-language experiment is enabled, it builds a locale tag, requests
 * languages for the app's package with that tag, and registers two ControllerCallbacks on the
 * result, tied to the supplied lifecycle. When the experiment is off, no request is made and
 * localeFuture stays null.
 */
package unnamed;

import anddea.youtube.R;

import android.app.FragmentManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class VoiceLanguageController {
    public final LinearLayout container;
    public final FragmentManager fragmentManager;
    public final AccessibilityHelper eventHandler;
    public final VoiceLanguageAdapter adapter;
    public final CommandResolver commandResolver;
    private final ExperimentFlags experiments;
    private final LocaleProvider localeProvider;
    public final ClientInfo clientInfo;
    public final InteractionLogger visualLogger;
    public final LifecycleOwner lifecycle;
    public final TextView languageText;
    public final ImageView languageIcon;
    /**
     * Null unless the voice-language experiment was enabled when the controller was constructed.
     */
    private LanguageRequest localeFuture;
    public VoiceLanguageItem languageItem;

    public VoiceLanguageController(ExperimentFlags experiments, BindingHelper bindingHelper, LocaleProvider localeProvider, ClientInfo clientInfo, AccessibilityHelper eventHandler, CommandResolver commandResolver, LifecycleOwner lifecycle, LinearLayout container, InteractionLogger visualLogger, FragmentManager fragmentManager, VoiceLanguageAdapter adapter) {
        this.eventHandler = eventHandler;
        this.commandResolver = commandResolver;
        this.experiments = experiments;
        this.adapter = adapter;
        this.localeProvider = localeProvider;
        this.clientInfo = clientInfo;
        this.lifecycle = lifecycle;
        this.visualLogger = visualLogger;
        this.fragmentManager = fragmentManager;
        this.container = container;
        this.languageText = container.findViewById(R.id.voice_language);
        this.languageIcon = container.findViewById(R.id.voice_language_icon);
        String localeString;
        if (SearchConfigUtils.isVoiceLanguageEnabled(experiments)) {
            String packageName = container.getContext().getPackageName();
            String country = LocaleProvider.getCountry();
            String language = localeProvider.getLanguage();
            // A half tag is never sent: an empty country, or an empty language such as "" from
            // localeProvider, falls back to "en-US".
            if (country.isEmpty() || language.isEmpty()) {
                localeString = "en-US";
            } else {
                localeString = StringConcat.join(language, country, "-");
            }
            this.localeFuture = bindingHelper.requestLanguages(packageName, localeString);
            // Both callbacks share one class and are told apart by the tags 14 and 15. They are
            // registered with lifecycle so they run according to that owner's state.
            FutureCallbacks.addLifecycleCallback(lifecycle, this.localeFuture.asFuture(), new ControllerCallback(this, 14), new ControllerCallback(this, 15));
        }
    }
}
