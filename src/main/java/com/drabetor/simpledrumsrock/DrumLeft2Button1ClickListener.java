/*
 * Passes each click straight to DrumLeft2.showPopUp with the clicked view; the listener keeps
 * nothing but the activity.
 */
package com.drabetor.simpledrumsrock;

import android.view.View;
import android.view.View.OnClickListener;

/** Loops button of DrumLeft2: opens the backing-track menu. */
class DrumLeft2Button1ClickListener implements OnClickListener {

    private final DrumLeft2 activity;

    DrumLeft2Button1ClickListener(DrumLeft2 activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.showPopUp(v);
    }
}
