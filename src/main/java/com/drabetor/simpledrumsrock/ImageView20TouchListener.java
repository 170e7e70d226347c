package com.drabetor.simpledrumsrock;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

/** Pad imageView20 of HiLeft3: plays rimshot_1 on touch, as the pads of HiLeft1 and HiLeft2 do. */
class ImageView20TouchListener implements OnTouchListener {

    private final HiLeft3 activity;

    ImageView20TouchListener(HiLeft3 activity) {
        this.activity = activity;
    }

    public boolean onTouch(View v, MotionEvent event) {
        activity.drumSampleBank.play(activity.rimshotSoundId);
        return false;
    }
}
