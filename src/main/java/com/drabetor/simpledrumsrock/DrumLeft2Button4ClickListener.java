package com.drabetor.simpledrumsrock;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.View.OnClickListener;

/** Record button of DrumLeft2: opens the screen recorder, or its store page when it is missing. */
class DrumLeft2Button4ClickListener implements OnClickListener {

    private final DrumLeft2 activity;

    DrumLeft2Button4ClickListener(DrumLeft2 activity) {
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
