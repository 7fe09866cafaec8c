package com.google.android.apps.youtube.proto;

/** A message the native media library hands back; no member of it is called here. */
public class SabrLiveProtos$SabrLiveMetadata {
}
