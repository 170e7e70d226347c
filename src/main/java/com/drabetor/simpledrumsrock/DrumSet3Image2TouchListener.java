/*
 * Plays a drum-bank sample from DrumSet3 when a touch on one of its pads is released.
 */
package com.drabetor.simpledrumsrock;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.widget.ImageView;

/** Pad imageView2 of DrumSet3: plays tom_2m when the finger lifts. */
class DrumSet3Image2TouchListener implements OnTouchListener {

    /**
     * Held for the listener's whole life; the sample bank and the sound id are both read through
     * it at each lift.
     */
    private final DrumSet3 activity;

    DrumSet3Image2TouchListener(DrumSet3 activity, ImageView pad) {
        this.activity = activity;
    }

    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            activity.drumSampleBank.play(activity.tom2SoundId);
        }
        return true;
    }
}
