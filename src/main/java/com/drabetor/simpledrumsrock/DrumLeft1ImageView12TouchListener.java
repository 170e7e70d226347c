/*
 * Uses the drum pool, not the cymbal pool, with rimshotSoundId, and both are looked up on the
 * activity at each release.
 */
package com.drabetor.simpledrumsrock;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

/** Pad imageView12 of DrumLeft1: plays rimshot_1j when the finger lifts. */
class DrumLeft1ImageView12TouchListener implements OnTouchListener {

    private final DrumLeft1 activity;

    DrumLeft1ImageView12TouchListener(DrumLeft1 activity) {
        this.activity = activity;
    }

    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            activity.drumSoundPool.play(activity.rimshotSoundId);
        }
        // True is returned for every action, so ACTION_DOWN is consumed and the matching ACTION_UP
        // is delivered here.
        return true;
    }
}
