package unnamed;

import android.app.AlertDialog;
import android.view.View;

import java.util.List;
import java.util.function.Consumer;

/**
 * The outcome of a controller's request, picked by index: 14 shows the voice languages that came
 * (the chosen one in the row, and the list it opens to choose another), 15 hides the row when none
 * came; 12 shows the background play prompt to an account that is still to have it.
 */
public final class ControllerCallback implements Consumer {
    private final Object target;
    private final int index;

    public ControllerCallback(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void accept(Object result) {
        if (index == 12) {
            if ((Boolean) result) {
                ((BackgroundFailureController) target).showBackgroundPrompt();
            }
            return;
        }
        VoiceLanguageController controller = (VoiceLanguageController) target;
        switch (index) {
            case 14: {
                List<VoiceLanguageItem> languages = (List<VoiceLanguageItem>) result;
                controller.adapter.clear();
                controller.adapter.addAll(languages);
                for (VoiceLanguageItem language : languages) {
                    if (language.selected) {
                        choose(controller, language);
                    }
                }
                controller.container.setOnClickListener(view -> new AlertDialog.Builder(view.getContext())
                        .setAdapter(controller.adapter, (dialog, which) -> choose(controller, controller.adapter.getItem(which)))
                        .show());
                controller.container.setVisibility(View.VISIBLE);
                break;
            }
            case 15:
                Logger.e("Failed to get the voice languages", (Throwable) result);
                controller.container.setVisibility(View.GONE);
                break;
            default:
                throw new IllegalStateException("No controller callback " + index);
        }
    }

    private static void choose(VoiceLanguageController controller, VoiceLanguageItem language) {
        controller.languageItem = language;
        controller.languageText.setText(language.name);
    }
}
