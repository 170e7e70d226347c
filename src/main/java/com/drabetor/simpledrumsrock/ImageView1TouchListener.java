package com.drabetor.simpledrumsrock;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

/** Pad imageView1 of HiLeft3: plays bell_1j on touch, as the pads of HiLeft1 and HiLeft2 do. */
class ImageView1TouchListener implements OnTouchListener {

    private final HiLeft3 activity;

    ImageView1TouchListener(HiLeft3 activity) {
        this.activity = activity;
    }

    public boolean onTouch(View v, MotionEvent event) {
        activity.cymbalSampleBank.play(activity.bell1jSoundId);
        return false;
    }
}
