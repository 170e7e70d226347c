package com.drabetor.simpledrumsrock;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

/** Pads imageView5 and imageView22 of DrumLeft1: play bassdrum_1j when the finger lifts. */
class DrumLeft1ImageView5TouchListener implements OnTouchListener {

    private final DrumLeft1 activity;

    DrumLeft1ImageView5TouchListener(DrumLeft1 activity) {
        this.activity = activity;
    }

    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            activity.drumSoundPool.play(activity.bassDrumSoundId);
        }
        return true;
    }
}
