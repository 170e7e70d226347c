/*
 * Plays bell1SoundId through the activity's cymbal pool on each release; presses and moves make no
 * sound.
 */
package com.drabetor.simpledrumsrock;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

/** Pad imageView20 of DrumLeft2: plays bell_1j when the finger lifts. */
class DrumLeft2ImageView20TouchListener implements OnTouchListener {

    private final DrumLeft2 activity;

    DrumLeft2ImageView20TouchListener(DrumLeft2 activity) {
        this.activity = activity;
    }

    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            activity.cymbalSoundPool.play(activity.bell1SoundId);
        }
        // Because the events are consumed, the view's own click handling never receives them.
        return true;
    }
}
