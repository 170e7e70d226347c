/*
 * Looks up cymbalSoundPool and cymbal2SoundId on the activity at each release, so it plays the
 * sample those fields hold at that moment.
 */
package com.drabetor.simpledrumsrock;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

/** Pad imageView13 of DrumLeft1: plays cymbal_2j when the finger lifts. */
class DrumLeft1ImageView13TouchListener implements OnTouchListener {

    private final DrumLeft1 activity;

    DrumLeft1ImageView13TouchListener(DrumLeft1 activity) {
        this.activity = activity;
    }

    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            activity.cymbalSoundPool.play(activity.cymbal2SoundId);
        }
        // The press must be consumed for the release to be delivered, so true is returned whatever
        // the action.
        return true;
    }
}
