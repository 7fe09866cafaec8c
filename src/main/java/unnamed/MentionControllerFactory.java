/*
 * Builds a MentionSuggestionsController for a text field, handing it the one mention service given
 * at construction along with the field, sheet, logger, suggestion limit and hide flag.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Makes the @-mention suggestions of a text field, looked up with the mention service.
 */
public final class MentionControllerFactory {
    private final MentionService mentionService;

    public MentionControllerFactory(MentionService mentionService) {
        this.mentionService = mentionService;
    }

    /**
     * The new controller hides the sheet and starts watching the field's edits as it is built.
     */
    public MentionSuggestionsController create(CoordinatorLayout coordinator, EditText field, ViewGroup sheet,
            InnertubeCommand lookupCommand, InteractionLogger logger, int maxSuggestions, boolean hideWhenEmpty) {
        return new MentionSuggestionsController(mentionService, field, sheet, logger, maxSuggestions, hideWhenEmpty);
    }
}
