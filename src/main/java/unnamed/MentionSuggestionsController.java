package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.List;

/**
 * Suggests channels to @-mention as the author types: when the word at the cursor starts with '@',
 * the mention service is asked for the channels whose handle starts with the rest of it, and up to
 * maxSuggestions of them show as rows in the bottom sheet; tapping one writes "@handle " in place
 * of the word. With no word to complete, or no match when hideWhenEmpty, the sheet hides.
 */
public final class MentionSuggestionsController {
    private final MentionService mentionService;
    private final EditText field;
    private final ViewGroup sheet;
    private final InteractionLogger logger;
    private final int maxSuggestions;
    private final boolean hideWhenEmpty;
    private String query;

    MentionSuggestionsController(MentionService mentionService, EditText field, ViewGroup sheet, InteractionLogger logger,
            int maxSuggestions, boolean hideWhenEmpty) {
        this.mentionService = mentionService;
        this.field = field;
        this.sheet = sheet;
        this.logger = logger;
        this.maxSuggestions = maxSuggestions;
        this.hideWhenEmpty = hideWhenEmpty;
        BottomSheetBehavior.from(sheet).setState(BottomSheetBehavior.STATE_HIDDEN);
        field.addTextChangedListener(new EmptyTextWatcher() {
            @Override
            public void afterTextChanged(Editable text) {
                lookUpMention();
            }
        });
    }

    /** The start of the @-word that ends at the cursor, or -1. */
    private int mentionStart() {
        Editable text = field.getText();
        int cursor = Selection.getSelectionEnd(text);
        for (int i = cursor - 1; i >= 0; i--) {
            char c = text.charAt(i);
            if (c == '@') {
                return i;
            }
            if (Character.isWhitespace(c)) {
                return -1;
            }
        }
        return -1;
    }

    private void lookUpMention() {
        int start = mentionStart();
        if (start < 0) {
            query = null;
            BottomSheetBehavior.from(sheet).setState(BottomSheetBehavior.STATE_HIDDEN);
            return;
        }
        String typed = field.getText().subSequence(start + 1, Selection.getSelectionEnd(field.getText())).toString();
        query = typed;
        FutureCallbacks.addCallback(mentionService.lookUp(typed), handles -> {
            if (typed.equals(query)) {
                show((List<String>) handles, start);
            }
        });
    }

    private void show(List<String> handles, int start) {
        sheet.removeAllViews();
        for (String handle : handles.subList(0, Math.min(maxSuggestions, handles.size()))) {
            TextView row = new TextView(sheet.getContext());
            row.setText("@" + handle);
            row.setOnClickListener(view -> {
                Editable text = field.getText();
                text.replace(start, Selection.getSelectionEnd(text), "@" + handle + " ");
            });
            sheet.addView(row);
        }
        boolean hide = handles.isEmpty() && hideWhenEmpty;
        BottomSheetBehavior.from(sheet).setState(hide ? BottomSheetBehavior.STATE_HIDDEN : BottomSheetBehavior.STATE_EXPANDED);
        if (!hide) {
            logger.log("mention suggestions", handles.size());
        }
    }
}
