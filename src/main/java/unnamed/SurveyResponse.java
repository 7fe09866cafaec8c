package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A survey shown with an ad: its question (flags bit 1) and its answers (SurveyOption), in order.
 */
public final class SurveyResponse {
    public int flags;
    public StyledText questionText;
    public final List<SurveyOption> options = new ArrayList<>();
}
