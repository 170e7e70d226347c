/*
 * Receives the result of a single runtime permission request made through Dexter for the custom
 * sounds screen. A grant does nothing here, and a denial shows a long toast. When a rationale
 * would normally be shown, the request continues without one.
 */
package com.drabetor.simpledrumsrock.activities;

import android.widget.Toast;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

public final class StoragePermissionListener implements PermissionListener {
    public final CustomSoundsActivity activity;

    public StoragePermissionListener(CustomSoundsActivity customSoundsActivity) {
        this.activity = customSoundsActivity;
    }

    /**
     * A denial only shows a message; the request is not retried here.
     */
    @Override
    public final void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
        Toast.makeText(this.activity, "Access to External Storage is needed to scan music files", Toast.LENGTH_LONG).show();
    }

    /**
     * A grant starts nothing from this listener.
     */
    @Override
    public final void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
        // Calling continuePermissionRequest lets Dexter go on to the system permission prompt. No
        // rationale dialog is shown first.
        permissionToken.continuePermissionRequest();
    }
}
