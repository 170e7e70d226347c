package com.drabetor.simpledrumsrock;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

/** Pad imageView5 of HiLeft3: plays crash_2 on touch, as the pads of HiLeft1 and HiLeft2 do. */
class ImageView5TouchListener implements OnTouchListener {

    private final HiLeft3 activity;

    ImageView5TouchListener(HiLeft3 activity) {
        this.activity = activity;
    }

    public boolean onTouch(View v, MotionEvent event) {
        activity.cymbalSampleBank.play(activity.crash2SoundId);
        return false;
    }
}
