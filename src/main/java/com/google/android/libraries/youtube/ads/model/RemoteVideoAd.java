package com.google.android.libraries.youtube.ads.model;

/**
 * An ad that plays on a cast device: the id of its video (c).
 */
public class RemoteVideoAd extends PlayerAd {
    public String c;
}
