package com.drabetor.simpledrumsrock;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

/** Pad imageView4 of HiLeft3: plays tom_2m on touch, as the pads of HiLeft1 and HiLeft2 do. */
class ImageView4TouchListener implements OnTouchListener {

    private final HiLeft3 activity;

    ImageView4TouchListener(HiLeft3 activity) {
        this.activity = activity;
    }

    public boolean onTouch(View v, MotionEvent event) {
        activity.drumSampleBank.play(activity.tom2SoundId);
        return false;
    }
}
