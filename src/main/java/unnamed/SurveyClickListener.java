package unnamed;

import android.view.View;

/**
 * A tap on a survey's answer button answers it with that answer (case 3).
 */
public final class SurveyClickListener implements View.OnClickListener {
    private final CompactSurveyPresenter survey;
    private final int answer;

    public SurveyClickListener(CompactSurveyPresenter survey, int answer, int index) {
        if (index != 3) {
            throw new IllegalStateException("No case " + index);
        }
        this.survey = survey;
        this.answer = answer;
    }

    @Override
    public void onClick(View view) {
        survey.answer(answer);
    }
}
