/*
 * Dexter listener for a runtime permission requested from PlayActivity. In every mode a grant
 * queues BackgroundTask(1) on AsyncTask's shared executor, and a rationale request continues the
 * permission request so the system prompt appears again. A denial does nothing, so no task runs.
 */
package com.drabetor.simpledrumsrock.activities;

import android.os.AsyncTask;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import jobs.BackgroundTask;

public final class PermissionCallback implements PermissionListener {
    public final int mode;

    public PermissionCallback(PlayActivity playActivity, int mode) {
        this.mode = mode;
    }

    @Override
    public final void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
        switch (this.mode) {
            case 0:
                // The task runs off the UI thread, so its results must not touch views directly.
                AsyncTask.execute(new BackgroundTask(1));
                return;
            default:
                AsyncTask.execute(new BackgroundTask(1));
                return;
        }
    }

    @Override
    public final void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
        switch (this.mode) {
        }
    }

    private final void onDenialDismissed(PermissionDeniedResponse permissionDeniedResponse) {
    }

    private final void onDenialIgnored(PermissionDeniedResponse permissionDeniedResponse) {
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
        switch (this.mode) {
            case 0:
                // Without continuePermissionRequest, Dexter would keep the request open and show
                // no prompt.
                permissionToken.continuePermissionRequest();
                return;
            default:
                permissionToken.continuePermissionRequest();
                return;
        }
    }
}
