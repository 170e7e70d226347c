package com.drabetor.simpledrumsrock;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

/** Pads imageView15 to imageView19 of DrumLeft1: play hiopen_1r when the finger lifts. */
class DrumLeft1ImageView15TouchListener implements OnTouchListener {

    private final DrumLeft1 activity;

    DrumLeft1ImageView15TouchListener(DrumLeft1 activity) {
        this.activity = activity;
    }

    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            activity.hiHatSoundPool.play(activity.hiopenSoundId);
        }
        return true;
    }
}
