package com.drabetor.simpledrumsrock;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

/** Pad imageView9 of HiLeft3: plays cymbal_2j on touch, as the pads of HiLeft1 and HiLeft2 do. */
class ImageView9TouchListener implements OnTouchListener {

    private final HiLeft3 activity;

    ImageView9TouchListener(HiLeft3 activity) {
        this.activity = activity;
    }

    public boolean onTouch(View v, MotionEvent event) {
        activity.cymbalSampleBank.play(activity.cymbal2SoundId);
        return false;
    }
}
