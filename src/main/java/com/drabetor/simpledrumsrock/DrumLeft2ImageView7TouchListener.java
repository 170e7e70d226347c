package com.drabetor.simpledrumsrock;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

/** Pad imageView7 of DrumLeft2: plays hihat_1r when the finger lifts, and a press chokes crash 2. */
class DrumLeft2ImageView7TouchListener implements OnTouchListener {

    private final DrumLeft2 activity;

    DrumLeft2ImageView7TouchListener(DrumLeft2 activity) {
        this.activity = activity;
    }

    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            activity.hiHatSoundPool.play(activity.hihatSoundId);
        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            activity.cymbalSoundPool.stop(activity.crash2SoundId);
        }
        return true;
    }
}
