package com.drabetor.simpledrumsrock;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

/** Pad imageView6 of HiLeft3: plays tom_3m on touch, as the pads of HiLeft1 and HiLeft2 do. */
class ImageView6TouchListener implements OnTouchListener {

    private final HiLeft3 activity;

    ImageView6TouchListener(HiLeft3 activity) {
        this.activity = activity;
    }

    public boolean onTouch(View v, MotionEvent event) {
        activity.drumSampleBank.play(activity.tom3SoundId);
        return false;
    }
}
