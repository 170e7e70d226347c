package com.drabetor.simpledrumsrock;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

/**
 * Pads imageView10 and imageView13 to imageView16 of HiLeft3: play hihat_1r on touch, as the pads of
 * HiLeft1 and HiLeft2 do.
 */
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
