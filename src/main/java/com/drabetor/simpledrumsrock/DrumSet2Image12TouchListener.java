/*
 * Plays rimshotSoundId from the activity's drum sample bank on each release of the pad.
 */
package com.drabetor.simpledrumsrock;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

/** Pad imageView12 of DrumSet2: plays rimshot_1 when the finger lifts. */
class DrumSet2Image12TouchListener implements OnTouchListener {

    private final DrumSet2 activity;

    DrumSet2Image12TouchListener(DrumSet2 activity) {
        this.activity = activity;
    }

    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The bank and id are fetched from the activity on every release; nothing is cached in
            // the listener.
            activity.drumSampleBank.play(activity.rimshotSoundId);
        }
        return true;
    }
}
