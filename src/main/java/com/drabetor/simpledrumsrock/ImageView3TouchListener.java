package com.drabetor.simpledrumsrock;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

/** Pad imageView3 of HiLeft3: plays choke_1j on touch, as the pads of HiLeft1 and HiLeft2 do. */
class ImageView3TouchListener implements OnTouchListener {

    private final HiLeft3 activity;

    ImageView3TouchListener(HiLeft3 activity) {
        this.activity = activity;
    }

    public boolean onTouch(View v, MotionEvent event) {
        activity.cymbalSampleBank.play(activity.chokeSoundId);
        return false;
    }
}
