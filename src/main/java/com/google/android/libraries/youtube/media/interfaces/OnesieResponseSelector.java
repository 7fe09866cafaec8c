/*
 * Abstract per-video selector keyed by video ID. It exposes formats, a BufferManager, and checks
 * for availability and compatibility, and it lets a caller attach a PlaybackController or release
 * a video. Each concrete method is a one-line delegate, with the same arguments, to an abstract
 * method. Overriding an abstract method therefore changes what its delegate returns as well.
 */
package com.google.android.libraries.youtube.media.interfaces;

import com.google.android.apps.youtube.proto.streaming.SelectableFormatsOuterClass$SelectableFormats;

public abstract class OnesieResponseSelector {

    public abstract SelectableFormatsOuterClass$SelectableFormats getSelectableFormats(String videoId);

    public abstract BufferManager getBufferManager(String videoId);

    public abstract void attachController(String videoId, PlaybackController controller);

    public abstract void release(String videoId);

    public abstract boolean isCompatible(String videoId, PlayerResponseCompatibilityRequirements requirements);

    public abstract boolean isAvailable(String videoId);

    public BufferManager bufferManagerFor(String videoId) { return getBufferManager(videoId); }

    public void releaseSelection(String videoId) { release(videoId); }

    public SelectableFormatsOuterClass$SelectableFormats formatsFor(String videoId) { return getSelectableFormats(videoId); }

    public void attachControllerTo(String videoId, PlaybackController controller) { attachController(videoId, controller); }

    /**
     * checkAvailable and checkCompatible return the abstract methods' booleans unchanged.
     */
    public boolean checkAvailable(String videoId) { return isAvailable(videoId); }

    public boolean checkCompatible(String videoId, PlayerResponseCompatibilityRequirements requirements) { return isCompatible(videoId, requirements); }
}
