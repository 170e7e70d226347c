/*
 * Plays chineseSoundId through the activity's cymbal sample bank each time a finger lifts off the
 * pad.
 */
package com.drabetor.simpledrumsrock;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.widget.ImageView;

/** Pad imageView10 of DrumSet2: plays chinese_1 when the finger lifts. */
class DrumSet2Image10TouchListener implements OnTouchListener {

    private final DrumSet2 activity;

    DrumSet2Image10TouchListener(DrumSet2 activity, ImageView pad) {
        this.activity = activity;
    }

    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Only ACTION_UP plays; press, move and cancel events are consumed without sound, so a
            // cancelled touch makes no sound.
            activity.cymbalSampleBank.play(activity.chineseSoundId);
        }
        return true;
    }
}
