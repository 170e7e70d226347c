/*
 * Plays a drum-bank sample when a touch on one DrumSet3 pad ends, and consumes every event of the
 * gesture.
 */
package com.drabetor.simpledrumsrock;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.widget.ImageView;

/** Pad imageView5 of DrumSet3: plays snare_1m when the finger lifts. */
class DrumSet3Image5TouchListener implements OnTouchListener {

    private final DrumSet3 activity;

    DrumSet3Image5TouchListener(DrumSet3 activity, ImageView pad) {
        this.activity = activity;
    }

    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The sound fires once per gesture, at the single ACTION_UP, however long the finger
            // was held.
            activity.drumSampleBank.play(activity.snareSoundId);
        }
        return true;
    }
}
