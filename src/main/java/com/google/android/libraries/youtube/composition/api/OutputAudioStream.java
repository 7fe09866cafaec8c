/*
 * openStream is abstract; getAudioStream only forwards to it.
 */
package com.google.android.libraries.youtube.composition.api;

public abstract class OutputAudioStream {
    public abstract AudioStream openStream();

    public AudioStream getAudioStream() {
        return openStream();
    }
}
