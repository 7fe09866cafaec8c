/*
 * Holds a sound recognizer's settings: the result and error listeners, sample rate, encoding,
 * channel configuration, language, locale, request type, raw searchbox stats and endpoint
 * parameters. These are all fixed at construction. Three fields stay open afterwards:
 * endpointParams, set through its setter, and soundSearch and countryCode, which callers assign
 * directly and which start as false and null.
 */
package unnamed;

/**
 * What a sound recognizer is built with: its listeners, the audio's format, the search's
 * parameters and the user's language and country.
 */
public final class SoundRecognizerBuilder {
    public final RecognitionResultListener resultListener;
    public final RecognitionErrorListener errorListener;
    public final int sampleRate;
    public final String language;
    public final byte[] searchboxStats;
    public final int requestType;
    public final int audioEncoding;
    public final int channelConfig;
    public final String searchEndpointParams;
    public final String clientLocale;
    public OptionalValue endpointParams;
    public boolean soundSearch;
    public String countryCode;

    /**
     * SoundRecognizerFactory.create calls this constructor with its own arguments, unchanged and
     * in the same order.
     */
    SoundRecognizerBuilder(RecognitionResultListener resultListener, RecognitionErrorListener errorListener, int sampleRate,
            String language, byte[] searchboxStats, int requestType, int audioEncoding, int channelConfig,
            String searchEndpointParams, String clientLocale) {
        this.resultListener = resultListener;
        this.errorListener = errorListener;
        this.sampleRate = sampleRate;
        this.language = language;
        this.searchboxStats = searchboxStats;
        this.requestType = requestType;
        this.audioEncoding = audioEncoding;
        this.channelConfig = channelConfig;
        this.searchEndpointParams = searchEndpointParams;
        this.clientLocale = clientLocale;
    }

    public void setEndpointParams(OptionalValue endpointParams) {
        this.endpointParams = endpointParams;
    }
}
