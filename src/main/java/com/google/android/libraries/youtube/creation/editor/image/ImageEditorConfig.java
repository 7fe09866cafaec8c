/*
 * Holds two flags that are fixed when constructed and have no setters, so each getter always
 * returns exactly the value passed to the constructor.
 */
package com.google.android.libraries.youtube.creation.editor.image;

/**
 * What the image editor allows: exporting and cropping.
 */
public final class ImageEditorConfig {
    private final boolean exportEnabled;
    private final boolean cropEnabled;

    public ImageEditorConfig(boolean exportEnabled, boolean cropEnabled) {
        this.exportEnabled = exportEnabled;
        this.cropEnabled = cropEnabled;
    }

    public boolean isExportEnabled() {
        return exportEnabled;
    }

    public boolean isCropEnabled() {
        return cropEnabled;
    }
}
