/*
 * Sends the release of a touch on one DrumSet3 pad to the activity's cymbal sample bank.
 */
package com.drabetor.simpledrumsrock;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

/** Pad imageView20 of DrumSet3: plays bell_1j when the finger lifts. */
class DrumSet3Image20TouchListener implements OnTouchListener {

    private final DrumSet3 activity;

    DrumSet3Image20TouchListener(DrumSet3 activity) {
        this.activity = activity;
    }

    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            activity.cymbalSampleBank.play(activity.bellSoundId);
        }
        // Returning true from the down keeps the later events of the gesture here, even if the
        // finger leaves the pad.
        return true;
    }
}
