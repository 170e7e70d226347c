package com.drabetor.simpledrumsrock;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

/**
 * Pads imageView7 and imageView17 of HiLeft3: play snare_1m on touch, as the pads of HiLeft1 and
 * HiLeft2 do.
 */
class ImageView7TouchListener implements OnTouchListener {

    private final HiLeft3 activity;

    ImageView7TouchListener(HiLeft3 activity) {
        this.activity = activity;
    }

    public boolean onTouch(View v, MotionEvent event) {
        activity.drumSampleBank.play(activity.snareSoundId);
        return false;
    }
}
