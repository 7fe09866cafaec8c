/*
 * Passes speech recognition results to the remote controller. The first start creates one platform
 * recognizer, makes this object its listener and listens with the given intent; later starts reuse
 * that recognizer. stop cancels and destroys the recognizer, then drops the reference so the next
 * start builds a new one. Of the listener callbacks, only onResults does anything: it hands the
 * first recognized string to the controller, while every other callback, errors included, is
 * empty.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;

import java.util.List;

/**
 * The smart remote's voice input: it listens through the platform's speech recognizer and hands
 * what it heard to the remote.
 */
public final class SmartRemoteInputHandler implements RecognitionListener {
    private final Context context;
    private final Intent recognizerIntent;
    private final SmartRemoteController controller;
    private SpeechRecognizer recognizer;

    public SmartRemoteInputHandler(Context context, Intent recognizerIntent, SmartRemoteController controller) {
        this.context = context;
        this.recognizerIntent = recognizerIntent;
        this.controller = controller;
    }

    public void start() {
        // The recognizer is built only when none is held, which is on the first start or the first
        // start after stop.
        if (recognizer == null) {
            recognizer = SpeechRecognizer.createSpeechRecognizer(context);
            recognizer.setRecognitionListener(this);
        }
        recognizer.startListening(recognizerIntent);
    }

    public void stop() {
        // Calling stop before start, or twice in a row, does nothing because the field is then
        // null.
        if (recognizer != null) {
            recognizer.cancel();
            recognizer.destroy();
            recognizer = null;
        }
    }

    @Override
    public void onResults(Bundle results) {
        // The list can be null or empty when nothing was recognized, and in that case the
        // controller is not called.
        List<String> heard = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        if (heard != null && !heard.isEmpty()) {
            controller.onVoiceQuery(heard.get(0));
        }
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
    }

    @Override
    public void onBeginningOfSpeech() {
    }

    @Override
    public void onRmsChanged(float rmsdB) {
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
    }

    @Override
    public void onEndOfSpeech() {
    }

    @Override
    public void onError(int error) {
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
    }
}
