package com.drabetor.simpledrumsrock;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

/** Pads imageView2 and imageView3 of DrumLeft1: play tom_4j when the finger lifts. */
class DrumLeft1ImageView2TouchListener implements OnTouchListener {

    private final DrumLeft1 activity;

    DrumLeft1ImageView2TouchListener(DrumLeft1 activity) {
        this.activity = activity;
    }

    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            activity.drumSoundPool.play(activity.tom4SoundId);
        }
        return true;
    }
}
