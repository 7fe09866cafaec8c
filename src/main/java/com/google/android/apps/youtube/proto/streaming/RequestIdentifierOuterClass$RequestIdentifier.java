package com.google.android.apps.youtube.proto.streaming;

/** A message the native media library hands back; no member of it is called here. */
public class RequestIdentifierOuterClass$RequestIdentifier {
}
