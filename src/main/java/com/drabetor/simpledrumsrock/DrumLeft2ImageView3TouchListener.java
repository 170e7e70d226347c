/*
 * Plays tom3SoundId from the activity's drum pool whenever a finger lifts from this pad.
 */
package com.drabetor.simpledrumsrock;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

/** Pad imageView3 of DrumLeft2: plays tom_3m when the finger lifts. */
class DrumLeft2ImageView3TouchListener implements OnTouchListener {

    private final DrumLeft2 activity;

    DrumLeft2ImageView3TouchListener(DrumLeft2 activity) {
        this.activity = activity;
    }

    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            activity.drumSoundPool.play(activity.tom3SoundId);
        }
        // The release reaches this listener only because ACTION_DOWN is claimed by returning true.
        return true;
    }
}
