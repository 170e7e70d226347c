package com.drabetor.simpledrumsrock;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

/** Pad imageView8 of HiLeft3: plays crash_3 on touch, as the pads of HiLeft1 and HiLeft2 do. */
class ImageView8TouchListener implements OnTouchListener {

    private final HiLeft3 activity;

    ImageView8TouchListener(HiLeft3 activity) {
        this.activity = activity;
    }

    public boolean onTouch(View v, MotionEvent event) {
        activity.cymbalSampleBank.play(activity.crash3SoundId);
        return false;
    }
}
