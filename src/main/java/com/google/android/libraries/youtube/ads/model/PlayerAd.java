package com.google.android.libraries.youtube.ads.model;

/**
 * An ad that plays in the player: its ad id (n).
 */
public abstract class PlayerAd extends MediaAd {
    public String n;
}
