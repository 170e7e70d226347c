package com.drabetor.simpledrumsrock;

import android.view.View;
import android.view.View.OnClickListener;

/** Loops button of DrumSet2: opens the backing-track menu. */
class DrumSet2Button1ClickListener implements OnClickListener {

    private final DrumSet2 activity;

    DrumSet2Button1ClickListener(DrumSet2 activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.showPopUp(v);
    }
}
