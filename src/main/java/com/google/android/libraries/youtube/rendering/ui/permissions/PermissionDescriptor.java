package com.google.android.libraries.youtube.rendering.ui.permissions;

import android.Manifest;

import unnamed.VisualElement;

/**
 * A permission to ask for (0 reads storage, 4 writes it), with the elements logged when it is
 * granted and when it is denied.
 */
public final class PermissionDescriptor {
    public final String permission;
    public final VisualElement grantedElement;
    public final VisualElement deniedElement;

    public PermissionDescriptor(int type, VisualElement grantedElement, VisualElement deniedElement) {
        this.permission = type == 4 ? Manifest.permission.WRITE_EXTERNAL_STORAGE : Manifest.permission.READ_EXTERNAL_STORAGE;
        this.grantedElement = grantedElement;
        this.deniedElement = deniedElement;
    }
}
