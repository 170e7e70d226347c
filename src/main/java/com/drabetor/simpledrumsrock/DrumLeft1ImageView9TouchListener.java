/*
 * Plays the side-stick sample from the activity's drum pool once each time the finger lifts from
 * the pad.
 */
package com.drabetor.simpledrumsrock;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

/** Pad imageView9 of DrumLeft1: plays sidestick_1 when the finger lifts. */
class DrumLeft1ImageView9TouchListener implements OnTouchListener {

    private final DrumLeft1 activity;

    DrumLeft1ImageView9TouchListener(DrumLeft1 activity) {
        this.activity = activity;
    }

    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The pool and id are read from the activity at each release, not cached here.
            activity.drumSoundPool.play(activity.sideStickSoundId);
        }
        return true;
    }
}
