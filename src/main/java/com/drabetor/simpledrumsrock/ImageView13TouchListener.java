package com.drabetor.simpledrumsrock;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

/** Pad imageView13 of HiLeft3: plays hihat_1r on touch, as the pads of HiLeft1 and HiLeft2 do. */
class ImageView13TouchListener implements OnTouchListener {

    private final HiLeft3 activity;

    ImageView13TouchListener(HiLeft3 activity) {
        this.activity = activity;
    }

    public boolean onTouch(View v, MotionEvent event) {
        activity.hihatSampleBank.play(activity.hihatSoundId);
        return false;
    }
}
