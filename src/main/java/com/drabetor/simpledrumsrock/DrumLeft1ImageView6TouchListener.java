/*
 * Sounds the snare through the activity's drum pool when a finger lifts off the pad, and consumes
 * every touch event.
 */
package com.drabetor.simpledrumsrock;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

/** Pad imageView6 of DrumLeft1: plays snare_1j when the finger lifts. */
class DrumLeft1ImageView6TouchListener implements OnTouchListener {

    private final DrumLeft1 activity;

    DrumLeft1ImageView6TouchListener(DrumLeft1 activity) {
        this.activity = activity;
    }

    public boolean onTouch(View v, MotionEvent event) {
        // Only a release plays; press, move and cancel events pass through without sound.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            activity.drumSoundPool.play(activity.snareSoundId);
        }
        return true;
    }
}
