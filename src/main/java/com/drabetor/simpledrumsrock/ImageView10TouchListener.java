package com.drabetor.simpledrumsrock;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

/** Pad imageView10 of HiLeft3: plays hihat_1r on touch, as the pads of HiLeft1 and HiLeft2 do. */
class ImageView10TouchListener implements OnTouchListener {

    private final HiLeft3 activity;

    ImageView10TouchListener(HiLeft3 activity) {
        this.activity = activity;
    }

    public boolean onTouch(View v, MotionEvent event) {
        activity.hihatSampleBank.play(activity.hihatSoundId);
        return false;
    }
}
