/*
 * Plays tom2SoundId from the activity's drum sample bank on release, and consumes every touch
 * event.
 */
package com.drabetor.simpledrumsrock;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.widget.ImageView;

/** Pad imageView2 of DrumSet2: plays tom_2m when the finger lifts. */
class DrumSet2Image2TouchListener implements OnTouchListener {

    private final DrumSet2 activity;

    DrumSet2Image2TouchListener(DrumSet2 activity, ImageView pad) {
        this.activity = activity;
    }

    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Press and move events skip playback, so the drum sounds when the finger comes up,
            // not when it goes down.
            activity.drumSampleBank.play(activity.tom2SoundId);
        }
        return true;
    }
}
