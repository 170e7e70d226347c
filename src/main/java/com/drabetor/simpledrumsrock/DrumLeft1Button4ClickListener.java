package com.drabetor.simpledrumsrock;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.View.OnClickListener;

/** Record button of DrumLeft1: opens the screen recorder, or its store page when it is missing. */
class DrumLeft1Button4ClickListener implements OnClickListener {

    private final DrumLeft1 activity;

    DrumLeft1Button4ClickListener(DrumLeft1 activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Intent intent = activity.getPackageManager()
                .getLaunchIntentForPackage("com.nll.screenrecorder");
        if (intent != null) {
            try {
                activity.startActivity(intent);
            } catch (Exception e) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                        + activity.getPackageName().replace(".test", ""))));
            }
        } else {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + "com.nll.screenrecorder")));
        }
    }
}
