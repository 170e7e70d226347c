/*
 * Plays cymbal1SoundId through the activity's cymbal sample bank on each release of the pad.
 */
package com.drabetor.simpledrumsrock;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.widget.ImageView;

/** Pad imageView8 of DrumSet2: plays cymbal_1j when the finger lifts. */
class DrumSet2Image8TouchListener implements OnTouchListener {

    private final DrumSet2 activity;

    DrumSet2Image8TouchListener(DrumSet2 activity, ImageView pad) {
        this.activity = activity;
    }

    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            activity.cymbalSampleBank.play(activity.cymbal1SoundId);
        }
        // Without true, Android would send no further events from this gesture, and the release
        // would be lost.
        return true;
    }
}
