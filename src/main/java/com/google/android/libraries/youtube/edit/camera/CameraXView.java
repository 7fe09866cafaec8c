/*
 * Hosts the camera preview in either a SurfaceView or a GLSurfaceView, both inflated from the
 * layout. After inflation, a flag from previewController picks one, shows it, hides the other and
 * stores it as activePreview. Touch listeners set on this frame are then forwarded to that chosen
 * view.
 */
package com.google.android.libraries.youtube.edit.camera;

import anddea.youtube.R;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.View;

import unnamed.CameraPreviewFrame;
import unnamed.CameraPreviewHost;
import unnamed.ExperimentFlags;

public final class CameraXView extends CameraPreviewFrame implements CameraPreviewHost {
    public final SurfaceView surfacePreview;
    public final GLSurfaceView glPreview;
    public final View flashScrim;
    public View activePreview;
    public boolean useSurfaceView;
    public ExperimentFlags previewController;

    public CameraXView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.camera_x_view, this);
        surfacePreview = findViewById(R.id.camera_preview_surface);
        glPreview = findViewById(R.id.camera_preview);
        flashScrim = findViewById(R.id.camera_front_flash_torch_scrim);
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        // The choice is made once, when this view finishes inflating, and later calls do not
        // re-check the flag.
        boolean surfaceViewEnabled = previewController.isSurfaceViewEnabled();
        this.useSurfaceView = surfaceViewEnabled;
        if (this.useSurfaceView) {
            this.surfacePreview.setVisibility(View.VISIBLE);
            this.glPreview.setVisibility(View.GONE);
            this.activePreview = this.surfacePreview;
        } else {
            this.surfacePreview.setVisibility(View.GONE);
            this.glPreview.setVisibility(View.VISIBLE);
            this.activePreview = this.glPreview;
        }

    }

    @Override
    public final void setOnTouchListener(OnTouchListener listener) {
        // Before onFinishInflate sets activePreview, the listener is dropped. It is never attached
        // to this frame itself, so touches are handled only by the visible preview.
        if (this.activePreview != null) {
            this.activePreview.setOnTouchListener(listener);
        }

    }
}
