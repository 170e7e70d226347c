/*
 * The choke sample goes through the cymbal pool, and both fields are read from the activity when
 * the finger lifts.
 */
package com.drabetor.simpledrumsrock;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

/** Pad imageView14 of DrumLeft1: plays choke_1j when the finger lifts. */
class DrumLeft1ImageView14TouchListener implements OnTouchListener {

    private final DrumLeft1 activity;

    DrumLeft1ImageView14TouchListener(DrumLeft1 activity) {
        this.activity = activity;
    }

    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            activity.cymbalSoundPool.play(activity.chokeSoundId);
        }
        // Returning true for ACTION_DOWN as well keeps the gesture coming here; otherwise the
        // ACTION_UP that plays the sample would never arrive.
        return true;
    }
}
