/*
 * Passes the tapped view, which is the Loops button itself, to showPopUp, unlike HiLeft3's
 * listener, which passes a stored button.
 */
package com.drabetor.simpledrumsrock;

import android.view.View;
import android.view.View.OnClickListener;

/** Loops button of DrumLeft1: opens the backing-track menu. */
class DrumLeft1Button1ClickListener implements OnClickListener {

    private final DrumLeft1 activity;

    DrumLeft1Button1ClickListener(DrumLeft1 activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.showPopUp(v);
    }
}
