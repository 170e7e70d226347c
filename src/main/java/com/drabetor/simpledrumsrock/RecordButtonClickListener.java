package com.drabetor.simpledrumsrock;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * Record button of DrumLeft1, DrumLeft2, DrumSet2 and DrumSet3: opens the screen recorder, or its
 * store page when it is missing.
 */
class RecordButtonClickListener implements OnClickListener {

    private final Activity activity;

    RecordButtonClickListener(Activity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // A null result, when the package is not installed or has no launcher entry, sends control
        // to the else branch.
        Intent intent = activity.getPackageManager()
                .getLaunchIntentForPackage("com.nll.screenrecorder");
        if (intent != null) {
            try {
                activity.startActivity(intent);
            } catch (Exception e) {
                // The store link uses this app's own package name with every ".test" removed, so
                // an id ending in .test maps to its base id.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                        + activity.getPackageName().replace(".test", ""))));
            }
        } else {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + "com.nll.screenrecorder")));
        }
    }
}
