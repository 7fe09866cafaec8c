/*
 * Shows or hides the survey's question view on each layout change of the view it listens to. The
 * question is hidden when the new width is below the compact survey width dimension, and shown
 * again otherwise.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

/**
 * A compact survey laid out narrower than its width leaves its question out (case 0).
 */
public final class SurveyLayoutListener implements View.OnLayoutChangeListener {
    private final CompactSurveyPresenter survey;
    private final Resources resources;

    public SurveyLayoutListener(CompactSurveyPresenter survey, Resources resources, int index) {
        // Only case 0 exists, so any other index fails here, before the listener can be attached.
        if (index != 0) {
            throw new IllegalStateException("No case " + index);
        }
        this.survey = survey;
        this.resources = resources;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The width is right minus left in pixels, and the test is strict: against a 360 px
        // dimension, a view from 0 to 300 hides the question and one from 0 to 360 shows it.
        boolean narrow = right - left < resources.getDimensionPixelSize(anddea.youtube.R.dimen.compact_survey_width);
        survey.view.findViewById(anddea.youtube.R.id.question).setVisibility(narrow ? View.GONE : View.VISIBLE);
    }
}
