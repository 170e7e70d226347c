package com.drabetor.simpledrumsrock;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

/** Pad imageView7 of DrumSet3: plays hihat_1r when the finger lifts, and a press chokes crash 2. */
class DrumSet3Image7TouchListener implements OnTouchListener {

    private final DrumSet3 activity;

    DrumSet3Image7TouchListener(DrumSet3 activity) {
        this.activity = activity;
    }

    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            activity.hihatSampleBank.play(activity.hihatClosedSoundId);
        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            activity.cymbalSampleBank.stop(activity.crashSoundId);
        }
        return true;
    }
}
