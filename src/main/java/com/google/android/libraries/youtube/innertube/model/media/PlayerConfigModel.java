package com.google.android.libraries.youtube.innertube.model.media;

/** The player config of a response, which stream selection is handed. */
public final class PlayerConfigModel {
}
