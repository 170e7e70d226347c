package com.drabetor.simpledrumsrock;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

/** Pad imageView17 of DrumLeft2: plays hiopen_1r when the finger lifts. */
class DrumLeft2ImageView17TouchListener implements OnTouchListener {

    private final DrumLeft2 activity;

    DrumLeft2ImageView17TouchListener(DrumLeft2 activity) {
        this.activity = activity;
    }

    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            activity.hiHatSoundPool.play(activity.hiopenSoundId);
        }
        return true;
    }
}
