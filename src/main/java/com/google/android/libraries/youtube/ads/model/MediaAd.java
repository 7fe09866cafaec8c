package com.google.android.libraries.youtube.ads.model;

/**
 * An ad that plays as media.
 */
public abstract class MediaAd {
}
