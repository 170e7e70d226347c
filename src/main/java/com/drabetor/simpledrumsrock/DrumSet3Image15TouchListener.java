package com.drabetor.simpledrumsrock;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

/** Pads imageView15 to imageView19 of DrumSet3: play hiopen_1r when the finger lifts. */
class DrumSet3Image15TouchListener implements OnTouchListener {

    private final DrumSet3 activity;

    DrumSet3Image15TouchListener(DrumSet3 activity) {
        this.activity = activity;
    }

    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            activity.hihatSampleBank.play(activity.hihatOpenSoundId);
        }
        return true;
    }
}
