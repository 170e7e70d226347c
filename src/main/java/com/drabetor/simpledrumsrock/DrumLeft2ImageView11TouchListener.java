/*
 * Plays cowbellSoundId on the activity's cymbal pool when the finger lifts; every touch event is
 * consumed.
 */
package com.drabetor.simpledrumsrock;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

/** Pad imageView11 of DrumLeft2: plays cowbell_1 when the finger lifts. */
class DrumLeft2ImageView11TouchListener implements OnTouchListener {

    private final DrumLeft2 activity;

    DrumLeft2ImageView11TouchListener(DrumLeft2 activity) {
        this.activity = activity;
    }

    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Cancel, move and press events skip this call, so only a completed release makes a
            // sound.
            activity.cymbalSoundPool.play(activity.cowbellSoundId);
        }
        return true;
    }
}
