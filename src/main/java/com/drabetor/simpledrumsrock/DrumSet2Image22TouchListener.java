/*
 * Plays bassSoundId through the activity's drum sample bank whenever a finger lifts off this pad.
 */
package com.drabetor.simpledrumsrock;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

/** Pad imageView22 of DrumSet2: plays bassmetal_1 when the finger lifts. */
class DrumSet2Image22TouchListener implements OnTouchListener {

    private final DrumSet2 activity;

    DrumSet2Image22TouchListener(DrumSet2 activity) {
        this.activity = activity;
    }

    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            activity.drumSampleBank.play(activity.bassSoundId);
        }
        // Returning true claims the gesture, so the later ACTION_UP is delivered to this listener.
        return true;
    }
}
