/*
 * Plays bassMetalSoundId through the activity's drum pool when the finger lifts off this pad.
 */
package com.drabetor.simpledrumsrock;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

/** Pad imageView22 of DrumLeft2: plays bassmetal_1 when the finger lifts. */
class DrumLeft2ImageView22TouchListener implements OnTouchListener {

    private final DrumLeft2 activity;

    DrumLeft2ImageView22TouchListener(DrumLeft2 activity) {
        this.activity = activity;
    }

    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The fields are read from the activity at release time, so the listener holds only
            // the activity reference.
            activity.drumSoundPool.play(activity.bassMetalSoundId);
        }
        return true;
    }
}
