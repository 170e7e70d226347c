/*
 * Plays tom2SoundId through the drum pool, both read from the activity on release. Moves other
 * than lifting the finger make no sound.
 */
package com.drabetor.simpledrumsrock;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

/** Pad imageView1 of DrumLeft1: plays tom_2j when the finger lifts. */
class DrumLeft1ImageView1TouchListener implements OnTouchListener {

    private final DrumLeft1 activity;

    DrumLeft1ImageView1TouchListener(DrumLeft1 activity) {
        this.activity = activity;
    }

    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            activity.drumSoundPool.play(activity.tom2SoundId);
        }
        // ACTION_DOWN must be consumed for ACTION_UP to follow, so every event returns true.
        return true;
    }
}
