package com.drabetor.simpledrumsrock;

import android.view.View;
import android.view.View.OnClickListener;

/** Loops button of DrumSet3: opens the backing-track menu. */
class DrumSet3Button1ClickListener implements OnClickListener {

    private final DrumSet3 activity;

    DrumSet3Button1ClickListener(DrumSet3 activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.showPopUp(v);
    }
}
