/*
 * Plays bellSoundId through the activity's cymbal sample bank once per release of the pad.
 */
package com.drabetor.simpledrumsrock;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

/** Pad imageView20 of DrumSet2: plays bell_1j when the finger lifts. */
class DrumSet2Image20TouchListener implements OnTouchListener {

    private final DrumSet2 activity;

    DrumSet2Image20TouchListener(DrumSet2 activity) {
        this.activity = activity;
    }

    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The activity's current bank and id are looked up at each release.
            activity.cymbalSampleBank.play(activity.bellSoundId);
        }
        return true;
    }
}
