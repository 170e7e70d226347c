/*
 * Takes crash2SoundId and the cymbal pool from the activity at each lift. Pressing and moving the
 * finger make no sound.
 */
package com.drabetor.simpledrumsrock;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

/** Pad imageView4 of DrumLeft1: plays crash_2 when the finger lifts. */
class DrumLeft1ImageView4TouchListener implements OnTouchListener {

    private final DrumLeft1 activity;

    DrumLeft1ImageView4TouchListener(DrumLeft1 activity) {
        this.activity = activity;
    }

    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            activity.cymbalSoundPool.play(activity.crash2SoundId);
        }
        // Returning true from the first touch on is needed for this listener to see the ACTION_UP
        // at all.
        return true;
    }
}
