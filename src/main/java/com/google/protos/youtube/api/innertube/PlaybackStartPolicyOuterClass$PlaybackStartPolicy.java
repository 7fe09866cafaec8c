package com.google.protos.youtube.api.innertube;

/** A message the native media library hands back; no member of it is called here. */
public class PlaybackStartPolicyOuterClass$PlaybackStartPolicy {
}
