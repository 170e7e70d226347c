/*
 * Plays a drum-bank sample for one DrumSet3 pad each time a touch on it ends.
 */
package com.drabetor.simpledrumsrock;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

/** Pad imageView22 of DrumSet3: plays bassdrum_1 when the finger lifts. */
class DrumSet3Image22TouchListener implements OnTouchListener {

    private final DrumSet3 activity;

    DrumSet3Image22TouchListener(DrumSet3 activity) {
        this.activity = activity;
    }

    public boolean onTouch(View v, MotionEvent event) {
        // An extra finger lifting sends ACTION_POINTER_UP, which this unmasked check does not
        // match, so only the last finger's lift plays.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            activity.drumSampleBank.play(activity.bassdrumSoundId);
        }
        return true;
    }
}
