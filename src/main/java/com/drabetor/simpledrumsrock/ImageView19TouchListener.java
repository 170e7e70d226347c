package com.drabetor.simpledrumsrock;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

/** Pad imageView19 of HiLeft3: plays hiopen_1r on touch, as the pads of HiLeft1 and HiLeft2 do. */
class ImageView19TouchListener implements OnTouchListener {

    private final HiLeft3 activity;

    ImageView19TouchListener(HiLeft3 activity) {
        this.activity = activity;
    }

    public boolean onTouch(View v, MotionEvent event) {
        activity.hihatSampleBank.play(activity.hiopenSoundId);
        return false;
    }
}
