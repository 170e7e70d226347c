package com.drabetor.simpledrumsrock;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

/** Pad imageView17 of DrumSet3: plays hiopen_1r when the finger lifts. */
class DrumSet3Image17TouchListener implements OnTouchListener {

    private final DrumSet3 activity;

    DrumSet3Image17TouchListener(DrumSet3 activity) {
        this.activity = activity;
    }

    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            activity.hihatSampleBank.play(activity.hihatOpenSoundId);
        }
        return true;
    }
}
