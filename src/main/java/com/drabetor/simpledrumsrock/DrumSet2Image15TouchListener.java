package com.drabetor.simpledrumsrock;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

/** Pads imageView15 to imageView19 of DrumSet2: play hiopen_1r when the finger lifts. */
class DrumSet2Image15TouchListener implements OnTouchListener {

    private final DrumSet2 activity;

    DrumSet2Image15TouchListener(DrumSet2 activity) {
        this.activity = activity;
    }

    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            activity.hihatSampleBank.play(activity.hihatOpenSoundId);
        }
        return true;
    }
}
