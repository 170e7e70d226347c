/*
 * Plays tom4SoundId from the activity's drum sample bank whenever a finger lifts off this pad.
 */
package com.drabetor.simpledrumsrock;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.widget.ImageView;

/** Pad imageView6 of DrumSet2: plays tom_4m when the finger lifts. */
class DrumSet2Image6TouchListener implements OnTouchListener {

    private final DrumSet2 activity;

    DrumSet2Image6TouchListener(DrumSet2 activity, ImageView pad) {
        this.activity = activity;
    }

    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Cancel, move and press events reach this check but make no sound.
            activity.drumSampleBank.play(activity.tom4SoundId);
        }
        return true;
    }
}
