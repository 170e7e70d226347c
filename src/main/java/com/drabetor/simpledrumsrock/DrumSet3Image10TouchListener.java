/*
 * Sends each completed touch on one DrumSet3 pad to the activity's cymbal sample bank.
 */
package com.drabetor.simpledrumsrock;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.widget.ImageView;

/** Pad imageView10 of DrumSet3: plays splash_1 when the finger lifts. */
class DrumSet3Image10TouchListener implements OnTouchListener {

    private final DrumSet3 activity;

    DrumSet3Image10TouchListener(DrumSet3 activity, ImageView pad) {
        this.activity = activity;
    }

    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            activity.cymbalSampleBank.play(activity.splashSoundId);
        }
        // Returning true for ACTION_DOWN keeps the gesture here, so the lift still plays after the
        // finger slides off the pad.
        return true;
    }
}
