package unnamed;

/**
 * The served flags of search.
 */
public final class SearchConfigUtils {
    static final long VOICE_LANGUAGE = 45380006L;

    private SearchConfigUtils() {
    }

    public static boolean isVoiceLanguageEnabled(ExperimentFlags flags) {
        return flags.isEnabled(VOICE_LANGUAGE, false);
    }

    // Sound search.
    /** The params of the search endpoint that the served config gives the sound search. */
    public static String getEndpointParams(AdSettings settings) {
        return settings.b().soundSearchEndpointParams;
    }
}
