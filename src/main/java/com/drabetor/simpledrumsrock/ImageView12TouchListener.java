package com.drabetor.simpledrumsrock;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

/** Pad imageView12 of HiLeft3: plays splash_1 on touch, as the pads of HiLeft1 and HiLeft2 do. */
class ImageView12TouchListener implements OnTouchListener {

    private final HiLeft3 activity;

    ImageView12TouchListener(HiLeft3 activity) {
        this.activity = activity;
    }

    public boolean onTouch(View v, MotionEvent event) {
        activity.cymbalSampleBank.play(activity.splash1SoundId);
        return false;
    }
}
