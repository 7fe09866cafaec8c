/*
 * Passes every argument, unchanged and in order, to a new SoundRecognizerBuilder. Each call makes
 * a separate builder, so fields set later on one builder never reach another.
 */
package unnamed;

/**
 * Starts the building of a sound recognizer.
 */
public final class SoundRecognizerFactory {
    public SoundRecognizerBuilder create(RecognitionResultListener onResult, RecognitionErrorListener onError, int sampleRate,
            String language, byte[] searchboxStats, int requestType, int audioEncoding, int channelConfig,
            String searchEndpointParams, String clientLocale) {
        return new SoundRecognizerBuilder(onResult, onError, sampleRate, language, searchboxStats, requestType,
                audioEncoding, channelConfig, searchEndpointParams, clientLocale);
    }
}
