/*
 * Routes the lift of a touch on one DrumSet3 pad to the activity's drum sample bank.
 */
package com.drabetor.simpledrumsrock;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

/** Pad imageView12 of DrumSet3: plays rimshot_1 when the finger lifts. */
class DrumSet3Image12TouchListener implements OnTouchListener {

    private final DrumSet3 activity;

    DrumSet3Image12TouchListener(DrumSet3 activity) {
        this.activity = activity;
    }

    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            activity.drumSampleBank.play(activity.rimshotSoundId);
        }
        // Every action is consumed, including the down, so the pad view's own click handling never
        // runs.
        return true;
    }
}
