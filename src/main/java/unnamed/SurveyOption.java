package unnamed;

/**
 * An answer of a survey: its text.
 */
public final class SurveyOption {
    public StyledText text;
}
