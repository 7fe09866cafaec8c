/*
 * Abstract view of the data held for one video: its ID and request identifier, its playback-start
 * and next-request policies, its selectable formats and live metadata, and helpers for buffering,
 * deferred media caching and bandwidth samples. It also offers a compatibility check against given
 * requirements. Each expose method and checkCompatible is a non-final one-line delegate to the
 * matching abstract method. A subclass that implements only the abstract methods therefore gets
 * every expose variant without writing more code.
 */
package com.google.android.libraries.youtube.media.interfaces;

import com.google.android.apps.youtube.proto.SabrLiveProtos$SabrLiveMetadata;
import com.google.android.apps.youtube.proto.streaming.RequestIdentifierOuterClass$RequestIdentifier;
import com.google.android.apps.youtube.proto.streaming.SelectableFormatsOuterClass$SelectableFormats;
import com.google.protos.youtube.api.innertube.NextRequestPolicyOuterClass$NextRequestPolicy;
import com.google.protos.youtube.api.innertube.PlaybackStartPolicyOuterClass$PlaybackStartPolicy;

public abstract class OnesieVideoData {

    public abstract String getVideoId();

    public abstract RequestIdentifierOuterClass$RequestIdentifier getRequestIdentifier();

    public abstract BufferManager getBufferManager();

    public abstract PlaybackStartPolicyOuterClass$PlaybackStartPolicy getPlaybackStartPolicy();

    public abstract SelectableFormatsOuterClass$SelectableFormats getSelectableFormats();

    public abstract boolean isCompatible(PlayerResponseCompatibilityRequirements requirements);

    public abstract DeferredMediaCache getDeferredMediaCache();

    public abstract OnesieBandwidthSampleProvider getBandwidthSampleProvider();

    public abstract SabrLiveProtos$SabrLiveMetadata getSabrLiveMetadata();

    public abstract NextRequestPolicyOuterClass$NextRequestPolicy getNextRequestPolicy();

    /**
     * Each delegate returns the abstract method's value unchanged, with no null check, so a null
     * from the implementation reaches the caller as null.
     */
    public String exposeVideoId() { return getVideoId(); }

    public RequestIdentifierOuterClass$RequestIdentifier exposeRequestIdentifier() { return getRequestIdentifier(); }

    public BufferManager exposeBufferManager() { return getBufferManager(); }

    public PlaybackStartPolicyOuterClass$PlaybackStartPolicy exposePlaybackStartPolicy() { return getPlaybackStartPolicy(); }

    public SelectableFormatsOuterClass$SelectableFormats exposeSelectableFormats() { return getSelectableFormats(); }

    public DeferredMediaCache exposeDeferredMediaCache() { return getDeferredMediaCache(); }

    public OnesieBandwidthSampleProvider exposeBandwidthSampleProvider() { return getBandwidthSampleProvider(); }

    public SabrLiveProtos$SabrLiveMetadata exposeSabrLiveMetadata() { return getSabrLiveMetadata(); }

    public NextRequestPolicyOuterClass$NextRequestPolicy exposeNextRequestPolicy() { return getNextRequestPolicy(); }

    /**
     * Returns the boolean that isCompatible gives for the same requirements object, unchanged.
     */
    public boolean checkCompatible(PlayerResponseCompatibilityRequirements requirements) { return isCompatible(requirements); }
}
