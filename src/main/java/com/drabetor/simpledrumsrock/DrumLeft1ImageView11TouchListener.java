/*
 * Only ACTION_UP triggers bell1rSoundId on the cymbal pool, and both are read from the activity at
 * each lift.
 */
package com.drabetor.simpledrumsrock;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

/** Pad imageView11 of DrumLeft1: plays bell_1r when the finger lifts. */
class DrumLeft1ImageView11TouchListener implements OnTouchListener {

    private final DrumLeft1 activity;

    DrumLeft1ImageView11TouchListener(DrumLeft1 activity) {
        this.activity = activity;
    }

    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            activity.cymbalSoundPool.play(activity.bell1rSoundId);
        }
        // Consuming every event, the first press included, is what lets the later ACTION_UP reach
        // this listener.
        return true;
    }
}
